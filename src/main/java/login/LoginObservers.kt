package login

import androidx.lifecycle.Observer
import app.state.FetchState

/** The login screen's state observer: runs onIdle each time the state returns to Idle. */
internal fun IdleObserver(onIdle: () -> Unit) = Observer<FetchState?> { state ->
    if (state == FetchState.Idle) onIdle()
}

/**
 * The login screen's message observer: hands each message set while it observes (null included) to
 * onMessage; the null the screen's message starts with, delivered when observing starts, is none.
 */
internal fun MessageObserver(onMessage: (String?) -> Unit) = object : Observer<String?> {
    private var first = true

    override fun onChanged(value: String?) {
        if (!first || value != null) onMessage(value)
        first = false
    }
}
