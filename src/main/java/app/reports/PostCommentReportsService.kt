package app.reports

import app.auth.AuthRepository
import app.core.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PostCommentReportsService(
    private val api: PostCommentReportsServiceApi,
    private val tokenStore: AuthRepository,
    private val errorReporter: ErrorReporter
) {
    /**
     * A failure is logged and passed to the error reporter, which throws it with a message to show.
     */
    suspend fun reportComment(id: String) = withContext(Dispatchers.IO) {
        try {
            api.reportComment(tokenStore.getAccessToken(), id)
        } catch (t: Throwable) {
            Timber.e(t)
            errorReporter.report(t)
        }
    }
}
