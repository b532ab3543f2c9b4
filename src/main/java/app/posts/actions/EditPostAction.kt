/*
 * Opens the editor for a post by pushing a new EditPostFragment onto the fragment stack with its
 * draft set to this post, passing true as the push's second argument.
 */
package app.posts.actions

import post.Post
import app.editpost.EditPostFragment
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel

internal class EditPostAction(
    private val model: PostActionsFragmentViewModel,
    private val post: Post,
) : Function0<Unit> {
    override fun invoke() {
        val model = model
        val post = post

        model.fragmentStack.push(
            EditPostFragment().also {
                it.draft = post
            },
            true,
        )
    }
}
