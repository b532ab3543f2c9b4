/*
 * Toggles a post's like state optimistically by flipping it on the post, signalling the change
 * through postSignaler and enqueuing a LikePostAction with the new value on the view model's
 * request queue. A post marked deleted gets only an error message.
 */
package app.post.fragment

import actions.PostActionsType
import app.post.PostUpdated
import app.util.Action
import app.util.RequestHelper
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.Post

class ToggleLikeAction(
    private val viewModel: PostFragmentViewModel,
    private val post: Post
) : Action {

    override fun invoke() {
        if (viewModel.postDeleted.value != true) {
            // The branch is picked from the first declared PostActionsType constant, and only
            // LIKED has a case.
            when (PostActionsType.values()[0]) {
                PostActionsType.LIKED -> {
                    // Flip the like state locally first, then queue the request under a per-post tag.
                    post.liked = !post.liked
                    // The new value is captured so the queued request carries the state just set.
                    val value = post.liked
                    viewModel.postSignaler.emit(PostUpdated(post))
                    // The tag joins the post id and "liked", so post 42 gives "42liked".
                    RequestHelper.enqueue(
                        requestQueue = viewModel.requestQueue,
                        action = LikePostAction(
                            model = viewModel,
                            liked = value,
                            post = post
                        ),
                        tag = "${post.id}liked",
                    )
                }
            }
        } else {
            viewModel.errorMessage.value = "This post has been deleted"
        }
    }
}
