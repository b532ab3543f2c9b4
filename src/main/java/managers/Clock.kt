package managers

import android.os.Handler
import android.os.Looper

/**
 * Debounces requests: of the actions given under one key within the delay, only the last runs,
 * on the main thread.
 */
class Clock {

    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<String, Runnable>()

    fun debounce(action: () -> Unit, key: String) {
        pending.remove(key)?.let { handler.removeCallbacks(it) }
        val runnable = Runnable {
            pending.remove(key)
            action()
        }
        pending[key] = runnable
        handler.postDelayed(runnable, DELAY_MILLIS)
    }

    companion object {
        const val DELAY_MILLIS = 500L
    }
}
