/*
 * Plain row holder that exposes the ViewBindingBase of its root.
 */
package profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewBindingBase

class FooterViewHolder(val binding: ViewBindingBase) : RecyclerView.ViewHolder(binding.root)
