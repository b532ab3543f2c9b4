package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileFragmentBinding3

/** The user-profile header row; keeps its binding for the adapter to bind. */
class UserProfileViewHolder(val binding: UserProfileFragmentBinding3) : RecyclerView.ViewHolder(binding.root)
