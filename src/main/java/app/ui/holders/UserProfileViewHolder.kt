package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileFragmentBinding3

/** The header row of a user's profile: the avatar and the names, bound to the profile's view model. */
class UserProfileViewHolder(val binding: UserProfileFragmentBinding3) : RecyclerView.ViewHolder(binding.root)
