/*
 * Sets up a report-post confirmation: it sets the prompt text and a pending ReportPostAction, then
 * marks the view model busy, without reporting anything yet.
 */
package app.post.fragment

import app.util.Action
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.Post

class ReportPostConfirmAction(
    private val viewModel: PostFragmentViewModel,
    private val post: Post
) : Action {

    override fun invoke() {
        viewModel.confirmMessage.value = "Are you sure you want to report this post?"
        viewModel.pendingAction.value = ReportPostAction(viewModel, post)
        viewModel.isBusy.value = true
    }
}
