package app.comment.image

import androidx.appcompat.widget.AppCompatImageView
import post.Post
import profile.viewholder.ImageViewHolder

/**
 * Puts a post's comment image into a given image view, and binds a comment for a post.
 */
interface CommentImageBinder {
    fun bindCommentImage(
        post: Post,
        imageView: AppCompatImageView,
    )

    fun bindComment(post: Post)

    /** Gets a comment row's taps (the post page's view model). */
    interface BindCallback : ImageViewHolder.BindCallback
}
