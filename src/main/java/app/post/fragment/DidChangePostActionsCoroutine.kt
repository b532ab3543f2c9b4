/*
 * Sends one post action to the service. The status and liked values are wrapped in a
 * CreatePostActionsDto and posted for the post's id. The message of any throwable becomes the view
 * model's error message.
 */
package app.post.fragment

import solvoNex.CreatePostActionsDto
import actions.PostActionsType
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.Post

internal suspend fun didChangePostActions(
    status: PostActionsType,
    liked: Boolean,
    model: PostFragmentViewModel,
    post: Post
) {
    val request = CreatePostActionsDto(status, liked)

    try {
        model.postActionsService.createPostAction(post.id, request)
        return
    }
    catch (ex: Throwable) {
        model.errorMessage.value = ex.message
        return
    }
}
