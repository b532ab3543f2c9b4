/*
 * Keeps the state of a comment being edited: the typed text, how many of 255 code points remain,
 * and a loading flag, with aliases for some LiveData objects.
 */
package com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment

import androidx.lifecycle.u as MutableLiveData
import app.comment.CommentState
import app.comments.PostCommentsDependencies
import app.comments2.PostComment
import managers.Navigator
import app.ui.BaseViewModel

class EditPostCommentFragmentViewModel(
    val postCommentsService: PostCommentsDependencies,
    val postCommentsSignaler: CommentState,
    val navMan: Navigator
): BaseViewModel() {

    var editedComment: PostComment? = null

    @JvmField
    val commentText = MutableLiveData("")
    @JvmField
    val remainingChars = MutableLiveData(getRemainingChars().toString())
    val loading = MutableLiveData(false)

    /** The names the routers read. */
    @JvmField val counterText = remainingChars
    @JvmField val navigateAction = errorMessage

    fun counter() = getRemainingChars()

    // Comments are limited to 255 code points
    fun getRemainingChars(): Int {
        val text = commentText.value ?: return 0
        // Counts code points, not chars, so "ab" plus one two-char emoji gives 252; a null value
        // gives 0.
        return 255 - text.codePointCount(0, text.length)
    }

}
