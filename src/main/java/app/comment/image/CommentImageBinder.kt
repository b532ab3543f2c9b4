package app.comment.image

import androidx.appcompat.widget.AppCompatImageView
import post.Post
import android.widget.FrameLayout
import app.comments2.PostComment

/**
 * Puts a post's comment image into a given image view, and binds a comment for a post.
 */
interface CommentImageBinder {
    fun bindCommentImage(
        post: Post,
        imageView: AppCompatImageView,
    )

    fun bindComment(post: Post)

    /** Gets a comment row's taps (the post page's view model): the comment and its row. */
    interface BindCallback {
        fun onBind(comment: PostComment, view: FrameLayout)
    }
}
