package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileHeaderBindingBase

/** The user-profile header row; keeps its binding for the adapter to bind. */
class UserProfileViewHolder(val binding: UserProfileHeaderBindingBase) : RecyclerView.ViewHolder(binding.root)
