/*
 * Pages through the SCP archive for a list screen. loadPage builds a ScpsFilterDto from the query,
 * series, one-off random number and sort LiveData, fetches it in viewModelScope, then either
 * replaces items or appends to them and notifies scpAdapter to match. The FetchState in state
 * keeps two loads from overlapping and marks the end of the list. Card taps set navigation, or url
 * and shouldOpenUrl; flag toggles redraw their row and go out through sendScpAction. The class
 * listens to ScpSignaler from construction until onCleared, so flag changes made on other screens
 * redraw matching rows here.
 */
package com.ralvovia.scp_001.scps.fragments.scps_fragment

import actions.ReadStatus
import adapters.ScpsAdapter
import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.actions.BelvoLinService
import androidx.recyclerview.widget.RecyclerView
import app.preferences.PreferenceKey
import app.scps.ScpsServiceDeps
import app.scps.applyScpFlags
import app.scps.items.ScpCardItem
import app.scps.model.Scp
import app.scps.sendScpAction
import app.scps.toggleScpFlag
import app.scpsignal.ScpSignaler
import app.state.FetchState
import app.viewmodel.BaseListViewModel
import filter.ScpsFilterDto
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import managers.Clock
import managers.Navigator
import managers.PreferenceStore
import scps.archives.ui.ArticleFragmentState
import sorting.SeriesFilter
import sorting.SortOrder

/**
 * The SCP archive: a page of SCPs at a time, filtered by name, series or number (random) and
 * sorted by the chosen field and order, which start from the default sort settings.
 */
class ScpsFragmentViewModel(
    val scpsService: ScpsServiceDeps,
    val actionsService: BelvoLinService,
    val preferences: PreferenceStore,
    val navigator: Navigator,
    val json: Json,
    val signaler: ScpSignaler,
    val clock: Clock
) : BaseListViewModel<Scp>(), ScpCardItem, ScpSignaler.Listener {
    companion object {
        /**
         * A page shorter than this counts as the last one: 20 results leave state Idle, while 13
         * set it to Bottom.
         */
        const val PAGE_SIZE = 20
    }

    val query = MutableLiveData<String?>(null)
    val seriesNumber = MutableLiveData<Int?>(null)
    /**
     * Both start from the saved defaults; loadPage falls back to the first SeriesFilter and to
     * Ascending only when they are later set to null.
     */
    val sortField = MutableLiveData(preferences.get<SeriesFilter>(PreferenceKey.DefaultScpSortField))
    val sortOrder = MutableLiveData(preferences.get<SortOrder>(PreferenceKey.DefaultScpSortOrder))
    val randomNumber = MutableLiveData<Int?>(null)

    /** The list's own progress: Loading, LoadingMore, Failed, Idle or Bottom. */
    val fetchState get() = state

    /** The chosen SCP's article to open (an ArticleFragmentState). */
    val navigation = MutableLiveData<Any?>(null)

    @JvmField val isRefreshing = MutableLiveData(false)
    @JvmField val message = errorMessage
    @JvmField val url = MutableLiveData<String?>(null)
    @JvmField val shouldOpenUrl = MutableLiveData(false)

    var concatAdapter: ConcatAdapter? = null
    var scpAdapter: ScpsAdapter<ScpsFragmentViewModel>? = null
    @JvmField var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Another name for adapter; reads and writes reach the same field.
     */
    var contentAdapter: RecyclerView.Adapter<*>?
        get() = adapter
        set(value) { adapter = value }

    /**
     * The block must stay after the LiveData declarations above, because the first loadPage reads
     * them.
     */
    init {
        signaler.subscribe(this)
        loadPage(true)
    }

    override fun onCleared() {
        signaler.unsubscribe(this)
    }

    /**
     * With nothing held this loads the first page; otherwise it loads the page after the last
     * item.
     */
    override fun loadItems() = loadPage(items.value.isNullOrEmpty())

    fun reload() = loadPage(true)

    fun refresh() {
        isRefreshing.value = true
        loadPage(true)
    }

    fun loadPage(reset: Boolean) {
        // A load that overlaps is dropped, not queued, and isRefreshing is cleared so a refresh
        // that ends up here still stops its indicator.
        if (state.value == FetchState.Loading || state.value == FetchState.LoadingMore) {
            isRefreshing.value = false
            return
        }
        state.value = if (reset) FetchState.Loading else FetchState.LoadingMore
        val field = sortField.value ?: SeriesFilter.values().first()
        // The last SCP is encoded to JSON and the key named by the sort field is read; a string
        // value "abc" prints as "\"abc\"", and stripping the quotes leaves abc. A reset sends no
        // cursor.
        val cursor = if (reset) null else items.value?.lastOrNull()?.let { last ->
            json.encodeToJsonElement(last).jsonObject[field.value]?.toString()?.replace("\"", "")
        }
        // A random pick is a one-off filter: it applies to this load only.
        val number = randomNumber.value
        randomNumber.value = null
        val filter = ScpsFilterDto(
            name = query.value,
            number = number,
            series = seriesNumber.value,
            sort = "${field.value},${(sortOrder.value ?: SortOrder.Ascending).value}",
            cursor = cursor,
            limit = PAGE_SIZE
        )
        viewModelScope.launch {
            try {
                val result = scpsService.getScps(filter)
                val list = if (reset) arrayListOf() else items.value.orEmpty().toMutableList()
                val start = list.size
                list.addAll(result)
                items.value = list
                // A reset redraws the whole list; an append notifies only the new range, so 20
                // held plus 20 fetched gives notifyItemRangeInserted(20, 20).
                if (reset) scpAdapter?.notifyDataSetChanged()
                else scpAdapter?.notifyItemRangeInserted(start, result.size)
                loading.value = false
                state.value = if (result.size < PAGE_SIZE) FetchState.Bottom else FetchState.Idle
            } catch (e: Throwable) {
                loading.value = true
                errorMessage.value = e.message
                state.value = FetchState.Failed
            }
            // Runs after success and after failure alike, so the refresh indicator always stops.
            isRefreshing.value = false
        }
    }

    override fun onScpClicked(scp: Scp?) {
        scp ?: return
        // "Automatically open in wiki" opens the SCP's page in the browser instead of the article.
        val wiki = scp.sourceUrl
        if (wiki != null && preferences.get<Boolean>(PreferenceKey.LoadScpWiki)) {
            url.value = wiki
            shouldOpenUrl.value = true
        } else {
            navigation.value = ArticleFragmentState(scp)
        }
    }

    override fun onReadClicked(scp: Scp?) = toggle(scp, ReadStatus.READ)

    override fun onLikeClicked(scp: Scp?) = toggle(scp, ReadStatus.LIKED)

    override fun onBookmarkClicked(scp: Scp?) = toggle(scp, ReadStatus.SAVED)

    private fun toggle(scp: Scp?, type: ReadStatus) {
        scp ?: return
        val value = toggleScpFlag(scp, type)
        // indexOf matches by equality; an SCP not in the list is still toggled and sent, but no
        // row redraws.
        val index = items.value?.indexOf(scp) ?: -1
        if (index >= 0) scpAdapter?.notifyItemChanged(index)
        sendScpAction(actionsService, signaler, clock, this, scp, type, value, errorMessage)
    }

    override fun onScpEvent(event: ScpSignaler.ScpEvent) {
        if (event is ScpSignaler.ScpEvent.Updated) {
            // A non-negative index from applyScpFlags is the row whose flags changed.
            val index = applyScpFlags(items.value, event.scp)
            if (index >= 0) scpAdapter?.notifyItemChanged(index)
        }
    }
}
