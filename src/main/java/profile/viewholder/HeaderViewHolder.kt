package profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentLoadCommentsBinding

/**
 * Row holder over ComponentLoadCommentsBinding; ClickCallback is the tap hook its owner implements.
 */
class HeaderViewHolder(val binding: ComponentLoadCommentsBinding) : RecyclerView.ViewHolder(binding.root) {
    interface ClickCallback {
        fun onClick()
    }
}
