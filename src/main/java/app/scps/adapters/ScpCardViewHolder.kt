package app.scps.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentScpCardBinding
import app.scps.model.Scp

/** Holds one SCP card; its taps go to the list's view model through [Callback]. */
class ScpCardViewHolder(val binding: ComponentScpCardBinding) : RecyclerView.ViewHolder(binding.root) {
    interface Callback {
        fun onScpClicked(scp: Scp?)
        fun onReadClicked(scp: Scp?)
        fun onLikeClicked(scp: Scp?)
        fun onBookmarkClicked(scp: Scp?)
    }
}
