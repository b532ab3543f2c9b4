/*
 * Flips a post's liked flag locally and dispatches Updated so the list shows it at once, then
 * debounces the server request under the key post.id + "liked", with the flag captured at this
 * toggle.
 */
package profile.fragment

import app.postsignal.PostSignaler
import post.Post
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel

class ToggleLikeAction(private val viewModel: UserProfileFragmentViewModel, private val post: Post) :
    () -> Unit {
    override fun invoke() {
        post.liked = !post.liked
        val liked = post.liked
        viewModel.dispatcher.dispatch(PostSignaler.Result.Updated(post))
        viewModel.debouncer.debounce(LikePostAction(viewModel, liked, post), post.id + "liked")
    }
}
