/*
 * Shows the current post of PostFragmentViewModel as a single RecyclerView row, or no row when
 * there is no post. Binding hands the post and the view model to the layout, then queues two Coil
 * loads. The first is the author's avatar, circle-cropped. The second runs only when the post has
 * media: its image view first gets a height fitted to width, then the image is requested. The
 * second request reuses the builder and loader variables of the first, rebuilt for it.
 */
package app.posts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentPostDetailsBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel
import post.PostMedia
import profile.viewholder.PostDetailsViewHolder

class PostDetailsAdapter(private val viewModel: PostFragmentViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Width handed to PostMedia.fitHeight when sizing the media view; it stays 0 unless it is set
	 * before a row is bound.
	 */
	var width = 0

	private lateinit var binding: ComponentPostDetailsBinding

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewModel = viewModel
		val width = width
		val binding = (holder as PostDetailsViewHolder).binding
		binding.post = viewModel.currentPost.value!!
		binding.postViewModel = viewModel
		var atvAvatar = binding.authorComponent.componentPostAuthorImageView
		val post = viewModel.currentPost.value
		val avatarUrl = post?.user?.user?.avatarUrl
		// Falls back to the bundled avatar when the author has none
		var url: Any? = if (avatarUrl == null) {
			R.drawable.default_avatar
		}
		else {
			viewModel.currentPost.value?.user?.user?.avatarUrl!!
		}
		var imageLoader = atvAvatar.context.imageLoader
		var builder = ImageRequest.Builder(atvAvatar.context)
		builder.data(url)
		builder.target(atvAvatar)
		val fallback = R.drawable.default_avatar
		// The avatar is requested at 140 pixels, and both the error and the fallback drawable are
		// the bundled avatar, so a failed load or null data still shows it.
		builder.size(140)
		builder.transformations(CircleCropTransformation())
		builder.crossfade(true)
		builder.error(fallback).fallback(fallback)
		imageLoader.enqueue(builder.build())
		val media = viewModel.currentPost.value?.media
		if (media != null) {
			val layoutParams = binding.componentPostDetailsImageView.layoutParams
			// The height goes onto the existing layout params before the asynchronous load is
			// queued, so the row takes its final size up front.
			val mediaHeight = PostMedia.fitHeight(media, width)
			layoutParams.height = mediaHeight

			atvAvatar = binding.componentPostDetailsImageView
			url = media.url

			imageLoader = atvAvatar.context.imageLoader
			builder = ImageRequest.Builder(atvAvatar.context)
			builder.data(url)
			builder.target(atvAvatar)
			val placeholderId = R.drawable.ic_cancel
			builder.size(360)
			builder.crossfade(true)
			builder.error(placeholderId).fallback(placeholderId)
			imageLoader.enqueue(builder.build())
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		this.binding = ComponentPostDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return PostDetailsViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return if (viewModel.currentPost.value == null) 0 else 1
	}
}
