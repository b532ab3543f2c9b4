package com.ralvovia.scp_001.scps.fragments.scp_fragment

import actions.ReadStatus
import androidx.lifecycle.u as MutableLiveData
import app.actions.BelvoLinService
import app.scps.applyScpFlags
import app.scps.model.Scp
import app.scps.sendScpAction
import app.scpsignal.ScpSignaler
import app.ui.BaseViewModel
import managers.Clock
import managers.PreferenceStore

/**
 * One SCP article: the SCP shown, the link it asks to open (in the wiki or the browser) and its
 * read, liked and saved actions. The text sizes come from the preference store.
 */
class LorleNexViewModel(
    val actionsService: BelvoLinService,
    val signaler: ScpSignaler,
    val clock: Clock,
    @JvmField val preferenceStore: PreferenceStore
) : BaseViewModel(), ScpSignaler.Listener {
    @JvmField val scp = MutableLiveData<Scp?>(null)

    /** The address to open; the article, its binding and the link handler each name it. */
    @JvmField val linkUrl = MutableLiveData<String?>(null)
    @JvmField val url = linkUrl
    @JvmField val openExternalEvent = linkUrl

    /** Set to true to open linkUrl; the observer resets it. */
    @JvmField val shouldOpenLink = MutableLiveData(false)
    @JvmField val openLink = shouldOpenLink
    @JvmField val shouldOpenUrl = shouldOpenLink
    @JvmField val openExternal = shouldOpenLink

    @JvmField val textScaleModel = preferenceStore

    init {
        signaler.subscribe(this)
    }

    override fun onCleared() {
        signaler.unsubscribe(this)
    }

    /** [scp]'s flag of [type] has been set to [value]: show it, tell the others and the server. */
    fun updateItem(scp: Scp, type: ReadStatus, value: Boolean) {
        this.scp.value = scp
        sendScpAction(actionsService, signaler, clock, this, scp, type, value, errorMessage)
    }

    fun updateScp(scp: Scp, type: ReadStatus, value: Boolean) = updateItem(scp, type, value)

    override fun onScpEvent(event: ScpSignaler.ScpEvent) {
        val current = scp.value ?: return
        if (event is ScpSignaler.ScpEvent.Updated && applyScpFlags(listOf(current), event.scp) >= 0) {
            scp.value = current
        }
    }
}
