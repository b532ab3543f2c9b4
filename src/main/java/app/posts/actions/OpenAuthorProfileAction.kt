/*
 * Opens the author's profile by pushing a UserProfileFragment carrying the post's user info onto
 * the fragment stack. It does nothing when that info is null.
 */
package app.posts.actions

import post.Post
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel
import profile.fragment.UserProfileFragment

internal class OpenAuthorProfileAction(
    private val model: PostActionsFragmentViewModel,
    private val post: Post,
) : Function0<Unit> {
    override fun invoke() {
        val model = model
        val post = post

        val user = post.user.info ?: return

        model.fragmentStack.push(
            UserProfileFragment().also {
                it.user = user
            },
        )
    }
}
