package app.ui.post

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.comment.image.CommentImageBinder
import app.databinding.ComponentPostBinding
import app.posts.PostListViewModel
import coil.load
import coil.transform.CircleCropTransformation
import com.ralvovia.scp_001.R
import post.Post
import post.PostMedia

/**
 * A post card in a list: author row, title, content and the attached image fitted to the width.
 */
class PostViewHolder(val binding: ComponentPostBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Taps on the card; the author row's taps go to the CommentImageBinder members. */
    interface PostActionListener : CommentImageBinder {
        fun onPostClick(post: Post?)
    }

    interface Listener : PostActionListener

    /**
     * The post page's handler: the author row's taps open the author's profile and the post's menu.
     */
    interface BaseViewModelHandler : CommentImageBinder {
        fun openProfile(post: Post)

        fun showPostMenu(post: Post, view: AppCompatImageView)

        override fun bindComment(post: Post) = openProfile(post)

        override fun bindCommentImage(post: Post, imageView: AppCompatImageView) = showPostMenu(post, imageView)
    }

    fun bind(position: Int, vm: PostListViewModel, listener: Listener, itemWidth: Int) {
        val post = vm.items.value?.getOrNull(position) ?: return
        binding.setPostItem(post)
        binding.setAuthorListener(listener)
        binding.titleText.text = post.title
        binding.contentText.text = post.content
        binding.authorComponent.authorImage.load(post.user.user?.avatarUrl ?: R.drawable.default_avatar) {
            crossfade(140)
            transformations(CircleCropTransformation())
            error(R.drawable.default_avatar)
        }
        val media = post.media
        if (media != null) {
            binding.imageView.layoutParams.height = PostMedia.fitHeight(media, itemWidth)
            binding.imageView.load(media.url) {
                crossfade(360)
                error(R.drawable.ic_cancel)
            }
        }
        binding.executePendingBindings()
    }
}
