/*
 * Reports a comment through the view model's report service in a coroutine tied to viewModelScope,
 * unless the post is already marked deleted.
 */
package app.post.fragment

import androidx.lifecycle.viewModelScope
import app.comments2.PostComment
import app.util.Action
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import kotlinx.coroutines.launch

class ReportCommentAction(
    private val viewModel: PostFragmentViewModel,
    private val comment: PostComment
) : Action {

    override fun invoke() {
        // Null counts as not deleted; only an explicit true stops the report.
        if (viewModel.postDeleted.value != true) {
            viewModel.viewModelScope.launch {
                try {
                    viewModel.postCommentReportsService.reportComment(id = comment.id)
                } catch (e: Throwable) {
                    // Every Throwable is caught, cancellation included, and its message, which may
                    // be null, becomes the shown error.
                    viewModel.errorMessage.value = e.message
                }
            }
        } else {
            viewModel.errorMessage.value = "This post has been deleted"
        }
    }
}
