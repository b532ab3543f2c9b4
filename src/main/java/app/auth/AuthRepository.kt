package app.auth

import app.auth2.AuthAccessInfo
import app.core.ErrorReporter
import app.session.SessionManager
import auth.dtos.EmailDto
import auth.dtos.LoginDto
import auth.dtos.RegisterDto
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import timber.log.Timber

/**
 * The account calls, and the access token every service sends. None of the calls saves the
 * session: the screens hand the new token pair to SessionManager. A failure is logged, then
 * reported, which throws it with the server's message.
 */
class AuthRepository(
    val api: AuthServiceApi,
    val sessionManager: SessionManager,
    val errorReporter: ErrorReporter
) {

    suspend fun signIn(loginDto: LoginDto): AuthAccessInfo = call { api.login(loginDto) }

    suspend fun register(registerDto: RegisterDto): AuthAccessInfo = call { api.register(registerDto) }

    suspend fun requestPassUpdate(email: String) = call { api.requestPassUpdate(EmailDto(email)) }

    suspend fun requestEmailUpdate(email: String) = call { api.requestEmailUpdate(getAccessToken(), EmailDto(email)) }

    suspend fun logout(accessInfo: AuthAccessInfo) = call { api.logout(getAccessToken(), accessInfo) }

    /**
     * The Authorization header: "Bearer <access token>" for the signed-in user, "" when signed out.
     * An access token whose exp has passed is first traded for a new pair; when the server refuses
     * the refresh token, the session ends and the call goes out signed out.
     */
    suspend fun getAccessToken(): String = refreshLock.withLock {
        val payload = sessionManager.user ?: return@withLock ""
        val accessInfo = sessionManager.accessInfo ?: return@withLock ""
        if (payload.exp * 1000 > System.currentTimeMillis()) {
            return@withLock "Bearer ${accessInfo.accessToken}"
        }
        val renewed = try {
            api.refresh(accessInfo)
        } catch (error: HttpException) {
            Timber.e(error)
            sessionManager.signIn(null)
            return@withLock ""
        } catch (error: Throwable) {
            Timber.e(error)
            errorReporter.report(error)
        }
        sessionManager.signIn(renewed)
        "Bearer ${renewed.accessToken}"
    }

    suspend fun getToken(): String = getAccessToken()

    private inline fun <T> call(block: () -> T): T = try {
        block()
    } catch (error: Throwable) {
        Timber.e(error)
        errorReporter.report(error)
    }

    companion object {
        /** One refresh at a time, app-wide: a refresh token is used once. */
        private val refreshLock = Mutex()
    }
}
