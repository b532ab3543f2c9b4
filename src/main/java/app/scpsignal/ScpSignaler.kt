package app.scpsignal

import app.scps.model.Scp

/**
 * App-wide bus for SCP changes, so that the archive, the actions list and an open article show
 * the same read, liked and saved flags after any of them changes one.
 */
class ScpSignaler {
    sealed class ScpEvent {
        data class Updated(val scp: Scp) : ScpEvent()
    }

    fun interface Listener {
        fun onScpEvent(event: ScpEvent)
    }

    private val listeners = LinkedHashSet<Listener>()

    fun subscribe(listener: Listener) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: Listener) {
        listeners.remove(listener)
    }

    /** Delivers the event to every listener but the one that sent it. */
    fun emit(event: ScpEvent, sender: Listener? = null) {
        listeners.toList().forEach { if (it !== sender) it.onScpEvent(event) }
    }
}
