/*
 * Edits a comment: it fetches an access token, sends the edit DTO for the given comment id and
 * returns the updated comment. On failure it logs, reports and returns whatever the error reporter
 * returns.
 */
package app.comments

import app.comments2.PostComment
import app.logging.logError
import comments.dto.EditPostCommentDto

class EditPostCommentCoroutine(
    dependencies: PostCommentsDependencies,
    private val commentId: String,
    private val editDto: EditPostCommentDto,
) {

    private val service = dependencies

    suspend operator fun invoke(): PostComment {
        return runCatching {
            val token = service.tokenProvider.getAccessToken()
            service.api.editComment(
                accessToken = token,
                id = commentId,
                editPostCommentDto = editDto
            )
        }
            .getOrElse {
                logError(it)
                service.errorReporter.report(it)
            }
    }
}
