/*
 * Feeds the comment list held by PostFragmentViewModel to a RecyclerView, one row per comment.
 * Each bound PostCommentViewHolder binding receives its comment and the shared view model, so the
 * row layout can read both.
 */
package app.posts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentPostCommentBinding
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import profile.viewholder.PostCommentViewHolder

class PostCommentsAdapter(private val viewModel: PostFragmentViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private lateinit var binding: ComponentPostCommentBinding

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewModel = viewModel
		// Rows are bound only while comments is non-null, because getItemCount reports 0 for a
		// null list.
		val model = viewModel.comments.value!![position]
		(holder as PostCommentViewHolder).binding.post = model
		holder.binding.postViewModel = viewModel
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		this.binding = ComponentPostCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return PostCommentViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return viewModel.comments.value?.size ?: 0
	}
}
