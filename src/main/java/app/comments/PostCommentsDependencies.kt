/*
 * Bundles the comments API, token source, Json and error reporter that the comment coroutines
 * read, and offers one suspend entry per operation. Each entry builds a new coroutine object
 * around this bundle and invokes it at once, so no state is kept between calls.
 */
package app.comments

import app.auth.AuthRepository
import app.errors.ErrorReporter
import comments.dto.CreatePostCommentDto
import comments.dto.EditPostCommentDto
import comments.dto.GetPostCommentsFilterDto
import kotlinx.serialization.json.Json

class PostCommentsDependencies(
    api: PostCommentsApi,
    tokenProvider: AuthRepository,
    json: Json,
    errorReporter: ErrorReporter,
) {
    val api: PostCommentsApi = api
    val tokenProvider: AuthRepository = tokenProvider
    val json: Json = json
    val errorReporter: ErrorReporter = errorReporter

    suspend fun getPostComments(filter: GetPostCommentsFilterDto) = GetPostCommentsCoroutine(this, filter)()

    suspend fun createPostComment(postId: String, dto: CreatePostCommentDto) = CreatePostCommentCoroutine(this, postId, dto)()

    /**
     * Same as createPostComment.
     */
    suspend fun create(postId: String, dto: CreatePostCommentDto) = createPostComment(postId, dto)

    suspend fun editPostComment(commentId: String, dto: EditPostCommentDto) = EditPostCommentCoroutine(this, commentId, dto)()

    suspend fun deletePostComment(commentId: String) = DeletePostCommentCoroutine(this, commentId)()
}
