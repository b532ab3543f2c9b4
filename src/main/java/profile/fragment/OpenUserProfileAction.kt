/*
 * Opens the profile of a post's author: the profile is handed to a new UserProfileFragment before
 * navigation, and a post whose user has no profile does nothing.
 */
package profile.fragment

import post.Post
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel

class OpenUserProfileAction(
    private val viewModel: UserProfileFragmentViewModel,
    private val post: Post
) : () -> Unit {
    override fun invoke() {
        val user = post.user.profile
        if (user != null) {
            val fragment = UserProfileFragment()
            fragment.user = user
            viewModel.navigator.navigate(fragment)
        }
    }
}
