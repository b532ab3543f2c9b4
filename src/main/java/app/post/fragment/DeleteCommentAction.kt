/*
 * Deletes a comment unless the post is already deleted or a fetch is running. It saves the current
 * fetch state and marks the model as Fetching. It then launches deleteComment, which puts the
 * saved state back when it finishes.
 */
package app.post.fragment

import androidx.lifecycle.viewModelScope
import app.comments2.PostComment
import app.state.FetchState
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import kotlinx.coroutines.launch

class DeleteCommentAction(
    private val model: PostFragmentViewModel,
    private val comment: PostComment
) : () -> Unit {
    override fun invoke() {
        if (model.postDeleted.value == true) {
            model.errorMessage.value = "This post has been deleted"
        } else {
            // A tap that arrives while any fetch is running is dropped, so scrolling or other
            // loads are not overlapped by a delete.
            if (model.state.value != FetchState.Fetching) {
                val previous = model.state.value
                model.state.value = FetchState.Fetching
                model.viewModelScope.launch {
                    deleteComment(model, comment, previous)
                }
            }
        }
    }
}
