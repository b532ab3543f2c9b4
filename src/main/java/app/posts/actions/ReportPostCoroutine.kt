package app.posts.actions

import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import post.Post

class ReportPostCoroutine(
    private val model: PostActionsFragmentViewModel,
    private val post: Post
) {
    suspend operator fun invoke() {
        try {
            model.postService.reportPost(post.id)
        } catch (error: Throwable) {
            model.message.value = error.message
        }
    }
}
