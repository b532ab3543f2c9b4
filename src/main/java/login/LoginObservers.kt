package login

import androidx.lifecycle.Observer
import app.state.FetchState

/** The login screen's state observer: runs onIdle each time the state returns to Idle. */
internal fun StateRouter(onIdle: () -> Unit) = Observer<FetchState?> { state ->
    if (state == FetchState.Idle) onIdle()
}

/** The login screen's message observer: hands each message (null included) to onMessage. */
internal fun EventRouter(onMessage: (String?) -> Unit) = Observer<String?> { message -> onMessage(message) }
