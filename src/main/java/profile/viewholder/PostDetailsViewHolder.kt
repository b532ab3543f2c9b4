/*
 * Row holder over ComponentPostDetailsBinding; PostActionHandler extends CommentImageBinder and
 * adds onText, taking a String, and onRefresh.
 */
package profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.comment.image.CommentImageBinder
import app.databinding.ComponentPostDetailsBinding

class PostDetailsViewHolder(val binding: ComponentPostDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
    interface PostActionHandler : CommentImageBinder {
        fun onText(text: String)
        fun onRefresh()
    }
}
