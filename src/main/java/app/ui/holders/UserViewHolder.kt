/*
 * Row holder that keeps the RecyclerBinding it was built from, using that binding's root as the
 * item view.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding

class UserViewHolder : RecyclerView.ViewHolder {

    val binding: RecyclerBinding

    constructor(binding: RecyclerBinding): super(binding.root) {
        this.binding = binding
    }
}
