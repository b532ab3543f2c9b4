/*
 * Sends the like state of a post by launching DidChangePostActionCoroutine in viewModelScope with
 * the LIKED action type, so the request is cancelled if the view model is cleared.
 */
package profile.fragment

import androidx.lifecycle.viewModelScope
import actions.PostActionsType
import post.Post
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel
import kotlinx.coroutines.launch

class LikePostAction(
    private val viewModel: UserProfileFragmentViewModel,
    private val liked: Boolean,
    private val post: Post
) : () -> Unit {
    private val likeType: PostActionsType = PostActionsType.LIKED

    override fun invoke() {
        viewModel.viewModelScope.launch {
            val action = DidChangePostActionCoroutine(likeType, liked, viewModel, post)
            action(this)
        }
    }
}
