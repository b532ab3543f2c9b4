package app.scps

import actions.ReadStatus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.BelvoLinService
import app.scps.model.Scp
import app.scpsignal.ScpSignaler
import kotlinx.coroutines.launch
import managers.Clock
import solvoNex.CreateBelvoLinDto

/**
 * Marks an SCP read, liked or saved for the user: the flag is already set on [scp]; the other
 * screens hear of it at once, and the server after the debounce (one pending call per SCP and
 * action type, so quick toggles send only the last state).
 */
fun ViewModel.sendScpAction(
    service: BelvoLinService,
    signaler: ScpSignaler,
    clock: Clock,
    sender: ScpSignaler.Listener?,
    scp: Scp,
    type: ReadStatus,
    value: Boolean,
    errorMessage: MutableLiveData<String>
) {
    signaler.emit(ScpSignaler.ScpEvent.Updated(scp), sender)
    clock.debounce({
        viewModelScope.launch {
            try {
                service.createScpAction(scp.id, CreateBelvoLinDto(type, value))
            } catch (e: Throwable) {
                errorMessage.value = e.message
            }
        }
    }, scp.id + type.name)
}

/** Copies the read, liked and saved flags of [scp] onto the same SCP in [items]; its index or -1. */
fun applyScpFlags(items: List<Scp>?, scp: Scp): Int {
    val index = items?.indexOfFirst { it.id == scp.id } ?: -1
    if (index >= 0) items!![index].also {
        it.read = scp.read
        it.liked = scp.liked
        it.saved = scp.saved
    }
    return index
}

/** Flips [scp]'s flag of [type] and returns its new value. */
fun toggleScpFlag(scp: Scp, type: ReadStatus): Boolean = when (type) {
    ReadStatus.READ -> !scp.read.also { scp.read = !it }
    ReadStatus.LIKED -> !scp.liked.also { scp.liked = !it }
    ReadStatus.SAVED -> !scp.saved.also { scp.saved = !it }
}
