/*
 * Starts refreshPost for one post in viewModelScope, so the call runs as a coroutine tied to the
 * view model's lifetime.
 */
package profile.fragment

import androidx.lifecycle.viewModelScope
import post.Post
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel
import kotlinx.coroutines.launch

class RefreshPostAction(val viewModel: UserProfileFragmentViewModel, private val post: Post) :
    () -> Unit {
    override fun invoke() {
        viewModel.run {
            viewModelScope.launch {
                refreshPost(post)
            }
        }
    }
}
