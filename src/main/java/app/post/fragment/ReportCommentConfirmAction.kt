/*
 * Sets up a report-comment confirmation by publishing a prompt and a pending ReportCommentAction,
 * so the report itself waits until that action is invoked.
 */
package app.post.fragment

import app.comments2.PostComment
import app.util.Action
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel

class ReportCommentConfirmAction(
    private val viewModel: PostFragmentViewModel,
    private val comment: PostComment
) : Action {

    override fun invoke() {
        viewModel.confirmMessage.value = "Are you sure you want to report this comment?"
        viewModel.pendingAction.value = ReportCommentAction(viewModel, comment)
        // Busy is set only after both values are in place.
        viewModel.isBusy.value = true
    }
}
