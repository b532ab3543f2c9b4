/*
 * Creates a comment on a post: it fetches an access token, sends the DTO through the API and
 * returns the comment the server sends back.
 */
package app.comments

import app.comments2.PostComment
import app.logging.logError
import comments.dto.CreatePostCommentDto

class CreatePostCommentCoroutine(
    dependencies: PostCommentsDependencies,
    private val postId: String,
    private val createDto: CreatePostCommentDto,
) {

    private val service = dependencies

    suspend operator fun invoke(): PostComment {
        return runCatching {
            val token = service.tokenProvider.getAccessToken()
            service.api.createComment(
                accessToken = token,
                postId = postId,
                createPostCommentDto = createDto
            )
        }
            .getOrElse {
                // runCatching also catches cancellation; on any failure, the reporter's return
                // value stands in for the comment.
                logError(it)
                service.errorReporter.report(it)
            }
    }
}
