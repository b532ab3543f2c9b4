package app.comment

import app.comments2.PostComment

/**
 * One per app: tells the open post pages that a comment was created, edited or deleted.
 */
class CommentState {
    val listeners: MutableList<Listener> = mutableListOf()

    interface Listener {
        fun onCommentState(handler: CommentStateHandler)
    }

    sealed class CommentStateHandler(val comment: PostComment) {
        class Created(comment: PostComment) : CommentStateHandler(comment)

        /** An edited comment. */
        open class CommentStateResult(comment: PostComment) : CommentStateHandler(comment) {
            class Edited(comment: PostComment) : CommentStateResult(comment)
        }

        class Deleted(comment: PostComment) : CommentStateHandler(comment)
    }

    fun emit(handler: CommentStateHandler) {
        listeners.toList().forEach { it.onCommentState(handler) }
    }

    fun signal(handler: CommentStateHandler) = emit(handler)
}
