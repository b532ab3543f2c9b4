package app.auth

import app.auth2.AuthAccessInfo
import auth.dtos.EmailDto
import auth.dtos.LoginDto
import auth.dtos.RegisterDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The account calls of the REST API. Sign-in, register and refresh answer with a new token pair;
 * the others answer with an empty body. The token goes into the Authorization header exactly as
 * AuthRepository.getAccessToken returns it.
 */
interface AuthServiceApi {

    @POST("auth/login")
    suspend fun login(@Body loginDto: LoginDto): AuthAccessInfo

    @POST("auth/register")
    suspend fun register(@Body registerDto: RegisterDto): AuthAccessInfo

    /** Trades the refresh token for a new pair. */
    @POST("auth/refresh")
    suspend fun refresh(@Body accessInfo: AuthAccessInfo): AuthAccessInfo

    /** Revokes the refresh token of the pair. */
    @POST("auth/logout")
    suspend fun logout(@Header("Authorization") accessToken: String, @Body accessInfo: AuthAccessInfo)

    @POST("auth/password-reset")
    suspend fun requestPassUpdate(@Body emailDto: EmailDto)

    @POST("auth/email-update")
    suspend fun requestEmailUpdate(@Header("Authorization") accessToken: String, @Body emailDto: EmailDto)
}
