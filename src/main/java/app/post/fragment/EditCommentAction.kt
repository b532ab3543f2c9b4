package app.post.fragment

import app.comment.edit.EditPostCommentFragment
import app.comments2.PostComment
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel

class EditCommentAction(
    private val model: PostFragmentViewModel,
    private val comment: PostComment
) : () -> Unit {
    override fun invoke() {
        // A null postDeleted counts as not deleted; a deleted post blocks edits with an error
        // message.
        if (model.postDeleted.value == true) {
            model.errorMessage.value = "This post has been deleted"
        }
        else {
            val newFragment = EditPostCommentFragment()
            // The comment is set before navigating, so the new fragment has it when shown.
            newFragment.comment = comment

            model.navigator.navigate(fragment = newFragment, addsBack = true)
        }
    }
}
