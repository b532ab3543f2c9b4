/*
 * Adds three fixed rows after the post content: a load-comments header at position 0, an
 * empty-state row at 1 and a FormInputFlairBindingBase row at 2. Each position maps to the view
 * type of the same number, so onCreateViewHolder and onBindViewHolder both pick the holder by that
 * number. Visibility comes from the view model's state only at bind time.
 */
package app.posts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BindingViewHolder
import app.databinding.FormInputFlairBindingBase
import app.databinding.ComponentLoadCommentsBinding
import app.databinding.ViewBindingBase
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import profile.viewholder.FooterViewHolder
import profile.viewholder.HeaderViewHolder

class PostFooterAdapter(private val viewModel: PostFragmentViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private val firstViewType = 0

	private val noCommentsViewType = 1

	private val failViewType = 2

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == firstViewType) {
			val binding: ComponentLoadCommentsBinding = ComponentLoadCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			HeaderViewHolder(binding)
		}
		else if (viewType == noCommentsViewType) {
			val binding: ViewBindingBase = ViewBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
			FooterViewHolder(binding)
		}
		else {
			val binding: FormInputFlairBindingBase = FormInputFlairBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
			BindingViewHolder<FormInputFlairBindingBase>(binding)
		}
	}

	override fun getItemCount(): Int {
		// There are always three rows. Whether the header text and the empty state show is decided
		// per bind, not by dropping rows.
		return 3
	}

	override fun getItemViewType(position: Int): Int {
		return if (position == 0) {
			firstViewType
		}
		else {
			if (position == noCommentsViewType) {
				noCommentsViewType
			}
			else {
				failViewType
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewModel = viewModel
		if (position == firstViewType) {
			(holder as HeaderViewHolder).binding.postViewModel = viewModel
			val footer = holder.binding.loadCommentsText
			// The text shows only when hasPendingUpdates is exactly false; true or null hides it.
			footer.visibility = if (viewModel.hasPendingUpdates.value != false) View.GONE else View.VISIBLE
		}
		else {
			if (position == noCommentsViewType) {
				// The empty-state container shows only when showEmptyState holds true, so a null
				// value hides it as well.
				val showEmptyState = viewModel.showEmptyState
				(holder as FooterViewHolder).binding.noCommentsContainer.visibility = if (showEmptyState.value == true) View.VISIBLE else View.GONE
			}
			else if (position == failViewType) {
				(holder as BindingViewHolder<FormInputFlairBindingBase>).binding.viewModel = viewModel
			}
		}
	}
}
