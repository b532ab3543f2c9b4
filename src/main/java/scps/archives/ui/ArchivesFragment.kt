/*
 * Shows a paged list of archive articles, with menus for search, series filter, sort field and
 * order, and a random pick. Each menu writes state into the view model and then calls reload. The
 * view model owns the adapters: they are built on the first view creation and reused when the view
 * is recreated, so this fragment only attaches them to the list and detaches them when the view is
 * destroyed. Scrolling to the end while the fetch state is Idle requests the next page. Observers
 * switch the list and status text by fetch state, and a navigation event opens an article and is
 * then cleared.
 */
package scps.archives.ui

import adapters.ScpsAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContentAdapter
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.dispatch.DispatchingCallback
import app.ui.BaseBindingFragment
import app.databinding.ScpsListBinding
import app.state.FetchState
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.scps.fragments.scps_fragment.ScpsFragmentViewModel
import app.extensions.findView
import app.extensions.screenWidth
import javax.inject.Inject
import kotlin.random.Random
import app.menus.PopupMenus as PopupUtils
import managers.PreferenceStore
import sorting.SeriesFilter
import sorting.SortOrder

class ArchivesFragment : BaseBindingFragment<ScpsListBinding>(R.layout.fragment_scps) {

    /**
     * The getter is renamed on the JVM because the generated getter would clash with the explicit
     * getViewModel() below, which has the same signature.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: ScpsFragmentViewModel by viewModels()

    fun getViewModel(): ScpsFragmentViewModel = viewModel

    @Inject
    lateinit var preferences: PreferenceStore

    companion object {
        /**
         * Series index 0 in the filter popup means every series and is stored as a null series
         * number.
         */
        const val ZERO_INDEX = 0
        const val CLASS_INIT = 0
    }

    override fun getTitle(): String = "Archives"

    override fun getMenuResId(): Int? = R.menu.menu_fragment_scps

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, menuInflater)
        val searchView = menu.findItem(R.id.menu_fragment_scps_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Hides the keyboard of the focused view, then stores the query and reloads. Returning
            // false lets SearchView run its default submit handling as well.
            override fun onQueryTextSubmit(query: String?): Boolean {
                activity?.let { activity ->
                    activity.currentFocus?.let { v ->
                        val imm =
                            ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                        imm?.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                viewModel.query.value = query
                viewModel.reload()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Empty or null text is stored as null, which clears the query. Typing only stores
                // the value; the next reload uses it.
                viewModel.query.value = newText.takeIf { !it.isNullOrEmpty() }
                return false
            }
        })
    }

    @Suppress("LongMethod")
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The popups anchor to the view of the tapped menu item. If none is found, no popup is
        // shown and the actions cannot run.
        val view = activity?.findView(menuItem.itemId)
        if (menuItem.itemId == R.id.menu_fragment_scps_sort) {
            // Each entry pairs a popup label with its action. The popup reports the chosen index,
            // and the matching action runs.
            val items: MutableList<Pair<String, () -> Unit>> = arrayListOf()
            val seriesNumber = viewModel.seriesNumber.value
            items.add(
                Pair(
                    if (seriesNumber == null) "Series (All)" else "Series ($seriesNumber)"
                ) {
                    val series: MutableList<Pair<String, () -> Unit>> = arrayListOf()
                    // Builds eight entries. Index 0 is "All Series" and 1 to 7 are single series.
                    // With series 3 selected, entry 3 reads "Series 3*".
                    for (series_number in 0..7) {
                        series.add(Pair(
                            when {
                                series_number == ZERO_INDEX -> "All Series"
                                viewModel.seriesNumber.value == series_number -> "Series ${series_number}*"
                                else -> "Series ${series_number}" }) {
                            viewModel.seriesNumber.value = when(series_number) {
                                ZERO_INDEX -> null
                                else -> series_number
                            }
                            viewModel.reload()
                        })
                    }
                    view?.let { PopupUtils.show(it, series.map{p -> p.first}) { index -> series[index].second() } }
                },
            )
            // An empty label with a no-op action acts as a separator between groups.
            items.add(Pair("", {}))
            // Adds one entry per SeriesFilter value, starred when it is the current sort field.
            // Choosing it opens a second popup of sort orders for that field.
            SeriesFilter.values().toList().forEach { field ->
                items.add(
                    Pair(
                        if (viewModel.sortField.value == field) field.label() + "*" else field.label(),
                    ) {
                        val sort: MutableList<Pair<String, () -> Unit>> = arrayListOf()
                        SortOrder.values().toList().forEach { order ->
                            sort.add(Pair(
                                if (viewModel.sortField.value == field && viewModel.sortOrder.value == order) SortOrder.label(order) + "*" else SortOrder.label(order)
                            ) {
                                // Choosing an order also fixes the sort field. The "*" mark
                                // appears only when both match the current values.
                                viewModel.sortField.value = field
                                viewModel.sortOrder.value = order
                                viewModel.reload()
                            })
                        }
                        view?.let { PopupUtils.show(it, sort.map{p -> p.first}) { index -> sort[index].second() } }
                    },
                )
            }

            items.add(Pair("", {}))
            items.add(Pair("Random") {
                // The pick is ignored while a load is running, so a reload is not started on top
                // of it.
                if (viewModel.fetchState.value != FetchState.Loading && viewModel.fetchState.value != FetchState.LoadingMore) {
                    // Random article number within the selected series, or within all series
                    viewModel.randomNumber.value = viewModel.seriesNumber.value?.let { sn ->
                        val min = maxOf(sn * 1000 - 1000, 2)
                        // For series 3, min is max(2000, 2) = 2000 and max is 2999, so
                        // nextInt(2000, 3000) gives 2000..2999. For series 1, min is clamped to 2,
                        // giving 2..999. With no series, the range is 2..6999.
                        val max = (sn * 1000) - 1
                        Random.nextInt(min, max + 1)
                    } ?: Random.nextInt(2, 7000)
                    viewModel.reload()
                }
            })
            view?.let { PopupUtils.show(it, items.map{ p -> p.first }) { index -> items[index].second() } }
        }
        // Returning false leaves the item unconsumed for other handlers.
        return false
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Checking for an existing ConcatAdapter keeps the same adapters and their data across
        // view recreation, such as rotation or Back.
        if(viewModel.concatAdapter == null) {
            val scpAdapter = ScpsAdapter(viewModel, preferences)
            val contentAdapter = ContentAdapter(viewModel)
            viewModel.scpAdapter = scpAdapter
            viewModel.contentAdapter = contentAdapter
            viewModel.concatAdapter = ConcatAdapter(scpAdapter, contentAdapter)
        }

        // The card width is recomputed on every view creation because the screen width can change with
        // configuration. It falls back to 0 without an activity.
        viewModel.scpAdapter?.cardWidth = activity?.screenWidth() ?: 0

        // Loads the next page once the list is scrolled to its end while idle
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            // This same instance is installed below. The listener queries it, so the RecyclerView
            // must use this one and not a separate manager.
            val linearLayoutManager = LinearLayoutManager(activity)
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Only Idle may load. This blocks repeat requests while Loading or LoadingMore,
                // and it stops paging after Bottom or Failed.
                if (viewModel.fetchState.value != FetchState.Idle) return
                // Loads only when the last visible position equals the item count, which is one
                // past the last item index: 20 for 20 items. With no items list the count is 0.
                if (linearLayoutManager.findLastVisibleItemPosition() != (viewModel.items.value?.size ?: 0)) return
                viewModel.loadPage(false)
            }
        }

        // Non-null here because the block above creates the adapter when it is missing.
        binding.recyclerView.adapter = viewModel.concatAdapter!!
        binding.recyclerView.layoutManager = onScrollListener.linearLayoutManager
        binding.recyclerView.addOnScrollListener(onScrollListener)

        viewModel.fetchState.observe(viewLifecycleOwner) {
            it?.let { state ->
                when (state) {
                    // A first load and a page load both keep the list visible and show the same
                    // status text.
                    FetchState.LoadingMore, FetchState.Loading -> {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.textView.visibility = View.VISIBLE
                        binding.textView.text = "Loading more articles..."
                    }
                    // On failure the list is hidden and only the error text shows.
                    FetchState.Failed -> {
                        binding.recyclerView.visibility = View.GONE
                        binding.textView.visibility = View.VISIBLE
                        binding.textView.text = "Failed to fetch articles!"
                    }
                    // Bottom looks the same as Idle, but the scroll listener does not page from it
                    // because it is not Idle.
                    FetchState.Idle, FetchState.Bottom -> {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.textView.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }

        // Tied to the view lifecycle, so these callbacks get updates only while the view is active
        // and are removed when it is destroyed.
        viewModel.message.observe(viewLifecycleOwner, DispatchingCallback(20, this))
        viewModel.loading.observe(viewLifecycleOwner, StateRouter(22, this))
        viewModel.shouldOpenUrl.observe(viewLifecycleOwner, MultiCallback(23, this))

        // A null value is the cleared state set after handling, so it does nothing.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when(it) {
                // Marks this case as handled with no action taken.
                null -> {}
                is ArticleFragmentState -> {
                    // Consumed at once, so a view recreated on Back does not open it again.
                    viewModel.navigation.value = null
                    (activity as? NavigationFragmentActivity)?.navigationManager?.navigate(
                        ArticleFragment().apply { initialPage = it.scp },
                        true
                    )
                }
                is SendMailState -> {}}
        }
    }

    override fun onDestroyView() {
        // The view model keeps the adapter: the list lets go of it, so the destroyed view is not kept.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
