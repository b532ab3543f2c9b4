/*
 * Asks the repository to delete the post by id; a failure only sets the error message.
 */
package app.post.fragment

import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.Post

internal suspend fun deletePost(
    model: PostFragmentViewModel,
    post: Post
) {
    try {
        model.postRepository.deletePost(post.id)
        return
    } catch (ex: Throwable) {
        model.errorMessage.value = ex.message
        return
    }
}
