package com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import app.comments.PostCommentsDependencies
import managers.Navigator
import post.Post
import app.comment.CommentState

class CreatePostCommentFragmentViewModel(
    val commentRepository: PostCommentsDependencies?,
    val postCommentsSignaler: CommentState,
    val navMan: Navigator
) : BaseViewModel() {

    var post: Post? = null

    /** The post commented on, under the name the fragment uses. */
    var commentableObject: Post?
        get() = post
        set(value) { post = value }

    /** The comments service under the name the fragment uses. */
    val postCommentService get() = commentRepository!!
    @JvmField
    val text = MutableLiveData("")
    /**
     * Starts as "255"; the fragment sets it again on every edit of text.
     */
    @JvmField
    val remainingChars = MutableLiveData(getRemainingCharacters().toString())
    val canPost = MutableLiveData(false)

    /** The names the routers read. */
    @JvmField val lengthText = remainingChars
    @JvmField val message = errorMessage

    fun length() = getRemainingCharacters()

    // Comments are limited to 255 code points.
    fun getRemainingCharacters() : Int {

        val value = text.value ?: return 0
        // Counts code points, so a surrogate pair counts once; 260 code points give -5.
        return 255 - value.codePointCount(0, value.length)
    }
}
