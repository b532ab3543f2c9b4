/*
 * Deletes a comment away from the main thread and then reports back to the view model. The
 * repository call runs on Dispatchers.IO. On success the saved fetch state is restored and a
 * Deleted event for the comment is emitted. On any throwable the state is restored too, and the
 * exception message becomes the error message.
 */
package app.post.fragment

import app.comments.PostCommentsDependencies
import app.comments2.PostComment
import app.state.FetchState
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.comment.CommentState

internal suspend fun  deleteComment(
    model: PostFragmentViewModel,
    comment: PostComment,
    previousState: FetchState?
) {
    try {
        val repository = model.commentRepository
        val commentId = comment.id

        withContext(Dispatchers.IO) {
            deletePostComment(repository, commentId)
        }

        // This runs back on the launching dispatcher, not on IO, so the LiveData writes happen
        // there.
        model.state.value = previousState
        model.postCommentsSignaler.emit(CommentState.CommentStateHandler.Deleted(comment))
    } catch (ex: Throwable) {
        model.state.value = previousState
        // ex.message can be null, and errorMessage then holds null.
        model.errorMessage.value = ex.message
        return
    }
}

/** Deletes a comment through the comments service. */
internal suspend fun deletePostComment(repository: PostCommentsDependencies, commentId: String) = repository.deletePostComment(commentId)
