/*
 * Sends one post action and its on or off flag to the server for a single post. It wraps the
 * action type and flag in a CreatePostActionsDto and passes it with the post id to the view
 * model's actions service. Any thrown error is caught and its message goes to the view model's
 * errors value.
 */
package app.posts.actions

import post.Post
import actions.PostActionsType
import solvoNex.CreatePostActionsDto
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel

class DidChangePostActionsCoroutine(
    private val action: PostActionsType,
    private val isLiked: Boolean,
    private val viewModel: PostActionsFragmentViewModel,
    private val post: Post,
) {
    suspend fun run() {
        val dto = CreatePostActionsDto(action, isLiked)
        try {
            viewModel.actions.createPostAction(post.id, dto)
        } catch (e: Throwable) {
            viewModel.errors.value = e.message
        }
    }
}
