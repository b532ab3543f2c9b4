/*
 * Opens the post editor with this post as its draft, unless the view model reports the post as
 * deleted, in which case it shows an error instead.
 */
package app.post.fragment

import app.editpost.EditPostFragment
import app.util.Action
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.Post

class EditPostAction(
    private val viewModel: PostFragmentViewModel,
    private val post: Post
) : Action {

    override fun invoke() {
        // A null postDeleted counts as not deleted, so only an explicit true blocks editing.
        if (viewModel.postDeleted.value != true) {
            viewModel.navigator.navigate(EditPostFragment().also {
                it.draft = post
            }, true)
        } else {
            viewModel.errorMessage.value = "This post has been deleted"
        }
    }
}
