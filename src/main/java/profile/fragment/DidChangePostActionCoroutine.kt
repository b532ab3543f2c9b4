/*
 * Sends one post action to postActionsService as a CreatePostActionsDto built from the action type
 * and liked flag. Any Throwable from the call is caught and its message put into errorMessage, so
 * a failure reaches the user as a toast.
 */
package profile.fragment

import actions.PostActionsType
import solvoNex.CreatePostActionsDto
import post.Post
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class DidChangePostActionCoroutine(
    private val action: PostActionsType,
    private val liked: Boolean,
    private val viewModel: UserProfileFragmentViewModel,
    private val post: Post
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dto = CreatePostActionsDto(action, liked)
        try {
            viewModel.postActionsService.createPostAction(post.id, dto)
        } catch (e: Throwable) {
            viewModel.errorMessage.value = e.message
        }
    }
}
