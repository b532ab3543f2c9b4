/*
 * Sends a post report through the view model's repository in a coroutine on viewModelScope, so the
 * call lives only as long as the view model.
 */
package app.post.fragment

import androidx.lifecycle.viewModelScope
import app.util.Action
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import kotlinx.coroutines.launch
import post.Post

class ReportPostAction(private val viewModel: PostFragmentViewModel, private val post: Post) :
    Action {

    /**
     * Unlike ReportCommentAction, this makes no postDeleted check.
     */
    override fun invoke() {
        viewModel.viewModelScope.launch {
            try {
                viewModel.postReportsRepository.reportPost(id = post.id)
            } catch (e: Throwable) {
                // The caught Throwable's message, which may be null, is shown as the error.
                viewModel.errorMessage.value = e.message
            }
        }
    }
}
