package profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostFragmentBinding

/**
 * Row holder over PostFragmentBinding; ClickCallback is the tap hook its owner implements.
 */
class HeaderViewHolder(val binding: PostFragmentBinding) : RecyclerView.ViewHolder(binding.root) {
    interface ClickCallback {
        fun onClick()
    }
}
