/*
 * Asks the posts service to delete the post by id; any thrown error is caught and its message goes
 * to the view model's errors value, so it does not propagate.
 */
package app.posts.actions

import post.Post
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel

class DeletePostCoroutine(
    private val viewModel: PostActionsFragmentViewModel,
    private val post: Post,
) {
    suspend fun run() {
        try {
            viewModel.postsService.deletePost(post.id)
        } catch (e: Throwable) {
            viewModel.errors.value = e.message
        }
    }
}
