/*
 * Lists the SCPs behind the signed-in user's read, liked or saved actions, PAGE_SIZE at a time.
 * fetch keeps the raw actions in actions, for the cursor, and their SCPs in items, telling
 * scpAdapter exactly which rows changed. Card taps open LorleNex, or toggle a flag locally and
 * send it with sendScpAction. ScpSignaler updates from elsewhere are applied in onScpEvent.
 */
package com.ralvovia.scp_001.scps.fragments.scp_actions_fragment

import actions.ReadStatus
import adapters.ScpsAdapter
import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.actions.BelvoLinService
import androidx.recyclerview.widget.RecyclerView
import app.lorlenex.LorleNex
import app.scps.applyScpFlags
import app.scps.items.ScpCardItem
import app.scps.model.Scp
import app.scps.sendScpAction
import app.scps.toggleScpFlag
import app.scpsignal.ScpSignaler
import app.session.SessionManager
import app.state.FetchState
import app.viewmodel.BaseListViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import managers.Clock
import managers.Navigator
import post.actions.BelvoLin
import solvoNex.GetBelvoLinFilterDto
import sorting.SortOrder

/**
 * The signed-in user's SCPs marked read, liked or saved (sortOption), newest action first unless
 * the order says otherwise, a page at a time.
 */
class BelvoLinFragmentViewModel(
    val actionsService: BelvoLinService,
    val session: SessionManager,
    val navigator: Navigator,
    val json: Json,
    val signaler: ScpSignaler,
    val clock: Clock
) : BaseListViewModel<Scp>(), ScpCardItem, ScpSignaler.Listener {
    companion object {
        const val PAGE_SIZE = 20
    }

    val sortOption = MutableLiveData(ReadStatus.READ)
    val order = MutableLiveData(SortOrder.Descending)

    @JvmField val isRefreshing = MutableLiveData(false)
    @JvmField val message = errorMessage

    /** The actions behind items, for the paging cursor. */
    private var actions: List<BelvoLin> = emptyList()

    var concatAdapter: ConcatAdapter? = null
    var scpAdapter: ScpsAdapter<BelvoLinFragmentViewModel>? = null
    @JvmField var adapter: RecyclerView.Adapter<*>? = null
    var contentAdapter: RecyclerView.Adapter<*>?
        get() = adapter
        set(value) { adapter = value }

    init {
        signaler.subscribe(this)
        fetch(true)
    }

    override fun onCleared() {
        signaler.unsubscribe(this)
    }

    /**
     * An empty list starts over from the first page.
     */
    override fun loadItems() = fetch(items.value.isNullOrEmpty())

    fun refresh() {
        isRefreshing.value = true
        fetch(true)
    }

    fun fetch(isRefresh: Boolean) {
        // Only one request runs at a time; a pull during one just stops the spinner.
        if (state.value == FetchState.Fetching) {
            isRefreshing.value = false
            return
        }
        state.value = FetchState.Fetching
        val type = sortOption.value ?: ReadStatus.READ
        // The sort field and the cursor follow the type: READ gives readAt, LIKED likedAt and
        // SAVED savedAt.
        val field = type.name.lowercase() + "At"
        val last = if (isRefresh) null else actions.lastOrNull()
        val cursor = when (type) {
            ReadStatus.READ -> last?.readAt
            ReadStatus.LIKED -> last?.likedAt
            ReadStatus.SAVED -> last?.savedAt
        }
        // Built before the launch, so the request uses the type and order as they were at the
        // call.
        val filter = GetBelvoLinFilterDto(
            uid = session.user?.id,
            type = type,
            sort = "$field,${(order.value ?: SortOrder.Descending).value}",
            cursor = cursor,
            limit = PAGE_SIZE
        )
        viewModelScope.launch {
            try {
                val result = actionsService.getBelvoLin(filter)
                actions = if (isRefresh) result else actions + result
                // A new list is assigned to items rather than the old one changed. SCPs missing
                // from their action are skipped, so with 20 held and 18 new SCPs the insert covers
                // positions 20 to 37.
                val list = if (isRefresh) arrayListOf() else items.value.orEmpty().toMutableList()
                val start = list.size
                val scps = result.mapNotNull { it.scp.scp }
                list.addAll(scps)
                items.value = list
                if (isRefresh) scpAdapter?.notifyDataSetChanged()
                else scpAdapter?.notifyItemRangeInserted(start, scps.size)
                loading.value = false
                // Fewer than PAGE_SIZE actions means no further page.
                state.value = if (result.size < PAGE_SIZE) FetchState.Bottom else FetchState.Idle
            } catch (e: Throwable) {
                loading.value = true
                errorMessage.value = e.message
                // Failure leaves state Idle, not Bottom, and actions is unchanged, so a later
                // loadItems asks for the same page again.
                state.value = FetchState.Idle
            }
            isRefreshing.value = false
        }
    }

    override fun onScpClicked(scp: Scp?) {
        scp ?: return
        navigator.navigate(LorleNex().apply { initialPage = scp }, true)
    }

    override fun onReadClicked(scp: Scp?) = toggle(scp, ReadStatus.READ)

    override fun onLikeClicked(scp: Scp?) = toggle(scp, ReadStatus.LIKED)

    override fun onBookmarkClicked(scp: Scp?) = toggle(scp, ReadStatus.SAVED)

    private fun toggle(scp: Scp?, type: ReadStatus) {
        scp ?: return
        // The returned value is what gets sent to the service.
        val value = toggleScpFlag(scp, type)
        // Found by equality in items; a missing SCP only skips the redraw.
        val index = items.value?.indexOf(scp) ?: -1
        if (index >= 0) scpAdapter?.notifyItemChanged(index)
        sendScpAction(actionsService, signaler, clock, this, scp, type, value, errorMessage)
    }

    override fun onScpEvent(event: ScpSignaler.ScpEvent) {
        if (event is ScpSignaler.ScpEvent.Updated) {
            // Only Updated events are handled; applyScpFlags returns the row it changed, or a
            // negative index when the SCP is not listed.
            val index = applyScpFlags(items.value, event.scp)
            if (index >= 0) scpAdapter?.notifyItemChanged(index)
        }
    }
}
