/*
 * Row holder over ComponentPostCommentBinding; BindCallback declares onBind, taking a PostComment
 * and a FrameLayout.
 */
package profile.viewholder

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentPostCommentBinding
import app.comments2.PostComment

class PostCommentViewHolder(val binding: ComponentPostCommentBinding) : RecyclerView.ViewHolder(binding.root) {
    interface BindCallback {
        fun onBind(model: PostComment, image: FrameLayout)
    }
}
