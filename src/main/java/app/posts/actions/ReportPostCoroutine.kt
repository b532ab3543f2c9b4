package app.posts.actions

import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import post.Post
import util.j

class ReportPostCoroutine(
    private val model: PostActionsFragmentViewModel,
    private val post: Post
) {
    /** The same call as a plain method (RefreshAction runs it so). */
    suspend fun run() = invoke()

    suspend operator fun invoke() {
        try {
            model.postService.reportPost(post.id)
        } catch (error: Throwable) {
            model.message.j(error.message)
        }
    }
}

/** The report of a post from the liked-posts list, under the name RefreshAction uses. */
typealias RefreshPostCoroutine = ReportPostCoroutine
