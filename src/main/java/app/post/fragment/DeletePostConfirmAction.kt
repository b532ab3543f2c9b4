/*
 * Sets up a delete-post confirmation by putting a prompt and a pending DeletePostAction on the
 * shared view model and marking it busy, without deleting anything itself.
 */
package app.post.fragment

import app.util.Action
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.Post

class DeletePostConfirmAction(private val viewModel: PostFragmentViewModel, private val post: Post) :
    Action {

    override fun invoke() {
        viewModel.confirmMessage.value = "Are you sure you want to delete this post?"
        viewModel.pendingAction.value = DeletePostAction(viewModel, post)
        // Set last, so the prompt and pending action are already in place when busy turns on.
        viewModel.isBusy.value = true
    }
}
