/*
 * RecyclerView holder that exposes its inflated FormInputFlairBindingBase for later binding.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormInputFlairBindingBase

class BindingViewHolder<T>(val binding: FormInputFlairBindingBase) : RecyclerView.ViewHolder(binding.root)
