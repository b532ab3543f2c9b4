package app.posts.actions

import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import post.Post
import util.j

class ReportPostCoroutine(
    private val model: PostActionsFragmentViewModel,
    private val post: Post
) {
    /** The same call as a plain method (ReportPostAction runs it so). */
    suspend fun run() = invoke()

    suspend operator fun invoke() {
        try {
            model.postReportsRepository.reportPost(post.id)
        } catch (error: Throwable) {
            model.message.j(error.message)
        }
    }
}
