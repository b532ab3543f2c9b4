/*
 * Deletes a comment by id with a fresh access token. A failure is logged and reported, then
 * swallowed, so invoke returns normally either way and callers cannot tell whether the delete
 * happened.
 */
package app.comments

import app.logging.logError

class DeletePostCommentCoroutine(
    dependencies: PostCommentsDependencies,
    private val commentId: String,
) {

    private val service = dependencies

    suspend operator fun invoke() {
        runCatching {
            val token = service.tokenProvider.getAccessToken()
            service.api.deleteComment(
                accessToken = token,
                id = commentId
            )
        }
            .onFailure {
                logError(it)
                service.errorReporter.report(it)
            }
    }
}
