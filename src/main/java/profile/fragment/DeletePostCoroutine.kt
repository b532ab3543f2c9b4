/*
 * Asks postsService to delete the post by id. Any Throwable is caught and its message stored in
 * errorMessage, which the profile fragment shows as a toast when non-empty.
 */
package profile.fragment

import post.Post
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class DeletePostCoroutine(
    private val viewModel: UserProfileFragmentViewModel,
    private val post: Post
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.postsService.deletePost(post.id)
        } catch (e: Throwable) {
            viewModel.errorMessage.value = e.message
        }
    }
}
