/*
 * Row holder that keeps a PostsBinding so adapters reach the row's views directly; ClickListener
 * passes on a selected user's profile.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostsBinding
import app.model.user.ProfileInfo

class ItemViewHolder : RecyclerView.ViewHolder {

    val binding: PostsBinding

    constructor(binding: PostsBinding): super(binding.root) {
        this.binding = binding

    }

    interface ClickListener {

        fun onUserSelected(user: ProfileInfo)
    }
}
