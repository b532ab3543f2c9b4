/*
 * Builds a delete confirmation for one post. It hands the question text and a DeletePostAction for
 * this post to the view model, then hands true to showAlert, so the action is in place first.
 */
package app.posts.actions

import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import post.Post
import util.j

class DeletePostPrompt(
    private val model: PostActionsFragmentViewModel,
    private val post: Post
) : () -> kotlin.Unit {
    override operator fun invoke() {
        model.alertMessage.j("Are you sure you want to delete this post?")
        model.alertAction.j(DeletePostAction(model, post))
        model.showAlert.j(true)
    }
}
