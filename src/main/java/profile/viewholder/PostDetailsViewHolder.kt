package profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.comment.image.CommentImageBinder
import app.databinding.PostFragmentBinding4

class PostDetailsViewHolder(val binding: PostFragmentBinding4) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Implementers must also satisfy CommentImageBinder, on top of text and refresh handling.
     */
    interface PostActionHandler : CommentImageBinder {
        fun onText(text: String)
        fun onRefresh()
    }
}
