package app.postsignal

import post.Post

/**
 * One per app: tells every open post list and page that a post was changed or deleted.
 */
class PostSignaler {
    sealed class Result(val post: Post) {
        open class Updated(post: Post) : Result(post)
        open class Deleted(post: Post) : Result(post)
    }

    fun interface Listener {
        fun onPostState(result: Result)
    }

    private val listeners = mutableListOf<Listener>()

    fun subscribe(listener: Listener) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Calls the listeners on a copy, so a listener may unsubscribe while being told.
     */
    fun emit(result: Result) {
        listeners.toList().forEach { it.onPostState(result) }
    }

    /** The same as emit, under the name the post lists use. */
    fun post(result: Result) = emit(result)

    fun dispatch(result: Result) = emit(result)

    fun send(result: Result) = emit(result)
}
