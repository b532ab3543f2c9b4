/*
 * Flips a post's liked flag in place and posts an UpdatedPostEvent carrying the changed post. It
 * then hands a ToggleLikedAction to the debouncer rather than calling the server directly. The
 * when checks the constant LIKED, so its single branch always runs.
 */
package app.posts.actions

import actions.PostActionsType
import app.events.PostEvent
import post.Post
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel

class LikeAction(
    private val model: PostActionsFragmentViewModel,
    private val post: Post,
) : Function0<Unit> {
    override fun invoke() {
        val model = model
        val post = post

        when (PostActionsType.LIKED) {
            PostActionsType.LIKED -> {
                // The new value is computed once and passed to both the post and the request. For
                // example, an unliked post becomes liked, and ToggleLikedAction carries true.
                val value = !post.liked

                post.liked = value
                model.postSignaler.post(PostEvent.Changed.UpdatedPostEvent(post))
                // Rapid toggles on the same post collapse into one request
                model.debouncer.debounce(ToggleLikedAction(model, value, post), post.id + "liked")
            }
        }
    }
}
