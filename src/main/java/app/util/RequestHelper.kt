package app.util

import managers.Clock

object RequestHelper {
    /**
     * Runs only the last action queued under a tag, after the queue's short delay.
     */
    fun enqueue(requestQueue: Clock, action: () -> Unit, tag: String) = requestQueue.debounce(action, tag)
}
