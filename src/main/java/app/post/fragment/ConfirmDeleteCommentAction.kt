/*
 * Asks the user to confirm a comment deletion. It stores the prompt text and parks a
 * DeleteCommentAction as the pending action for OnDismissAction to run later. It also sets the
 * busy flag.
 */
package app.post.fragment

import app.comments2.PostComment
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel

class ConfirmDeleteCommentAction(
    private val model: PostFragmentViewModel,
    private val comment: PostComment
) : () -> Unit {
    override fun invoke() {
        this.model.confirmMessage.value = "Are you sure you want to delete this comment?"
        this.model.pendingAction.value = DeleteCommentAction(this.model, this.comment)
        this.model.isBusy.value = true
    }
}
