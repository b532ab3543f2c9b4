package app.reports

import app.auth.AuthRepository
import app.core.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PostReportsRepository(
    private val api: PostReportsServiceApi,
    private val tokenStore: AuthRepository,
    private val errorReporter: ErrorReporter
) {
    /**
     * A failure is logged and passed to the error reporter, which throws it with a message to show.
     */
    suspend fun reportPost(id: String) = withContext(Dispatchers.IO) {
        try {
            api.reportPost(tokenStore.getAccessToken(), id)
        } catch (t: Throwable) {
            Timber.e(t)
            errorReporter.report(t)
        }
    }
}
