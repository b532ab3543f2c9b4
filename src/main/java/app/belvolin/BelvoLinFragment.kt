/*
 * Shows a list in a RecyclerView whose adapters live in the view model, and a popup for picking a
 * read status and a sort order. On view creation the adapters are made once and reused. The list
 * gets a linear layout manager and a scroll listener that asks the view model for more items when
 * it is idle and scrolled to its end. The menu handler builds pairs of a title and an action. The
 * popup shows the titles and runs the action at the tapped index, which writes the choice to the
 * view model and refetches.
 */
package app.belvolin

import actions.ReadStatus
import app.extensions.findView
import app.extensions.screenWidth
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContentAdapter
import app.ui.BaseBindingFragment
import app.callbacks.EventRouter
import app.callbacks.MultiCallback
import app.databinding.BelvoLinFragmentBinding
import app.dispatch.DispatchingCallback
import app.state.FetchState
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel
import javax.inject.Inject
import app.menus.PopupMenus
import managers.PreferenceStore
import adapters.ScpsAdapter as ScpAdapter
import sorting.SortOrder

class BelvoLinFragment:
    BaseBindingFragment<BelvoLinFragmentBinding>(R.layout.fragment_scp_actions) {
    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }
    /** Preferences passed to the SCP adapter. */
    @Inject lateinit var preferences: PreferenceStore
    /** ViewModel. */
    val viewModel: BelvoLinFragmentViewModel by viewModels()
    /** Options menu resource. */
    override fun getMenuResId(): Int? = R.menu.menu_fragment_scp_actions
    /** Toolbar title. */
    override fun getToolbarTitle(): String? = viewModel.sortOption.value?.label() ?: ""
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Adapters are built only on the first view creation; when the view is recreated, for
        // example after a rotation, the view model hands back the same ones, so loaded items stay
        // in place.
        if (viewModel.concatAdapter == null) {
            val scpAdapter = ScpAdapter(viewModel, preferences)
            val contentAdapter = ContentAdapter(viewModel)
            viewModel.scpAdapter = scpAdapter
            viewModel.contentAdapter = contentAdapter
            viewModel.concatAdapter = ConcatAdapter(scpAdapter, contentAdapter)
        }
        // Set on every view creation, since the screen width can change; it is 0 when the fragment
        // has no activity.
        viewModel.scpAdapter?.cardWidth = activity?.screenWidth() ?: 0


        val mLayoutManager = LinearLayoutManager(activity)
        binding.apply {
            recyclerView.adapter = this@BelvoLinFragment.viewModel.concatAdapter!!
            recyclerView.layoutManager = mLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    // Only an idle state loads more, so a scroll during a fetch does not start a
                    // second one.
                    if (this@BelvoLinFragment.viewModel.state.value != FetchState.Idle) {
                        return
                    }

                    // The last visible position must equal the item count: with 20 items the fetch
                    // runs when position 20 is the last one shown, and returns early at 19.
                    if (mLayoutManager.findLastVisibleItemPosition() != (this@BelvoLinFragment.viewModel.items.value?.size ?: 0)) {
                        return
                    }

                    this@BelvoLinFragment.viewModel.fetch(isRefresh = false)
                }
            })
        }
        // Observers are bound to the view lifecycle, so the ones from an earlier view are removed
        // when that view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, EventRouter(17, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, DispatchingCallback(19, this))
        viewModel.loading.observe(viewLifecycleOwner, MultiCallback(21, this))
        // The toolbar title names the list shown (read, liked or saved), also after a new pick.
        viewModel.sortOption.observe(viewLifecycleOwner) { activity?.title = getToolbarTitle() }
    }

    override fun onDestroyView() {
        // The view model keeps the adapter: the list lets go of it, so the destroyed view is not kept.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /** Menu item selection. */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // The anchor is the view found by the menu item's id, or null when the fragment has no
        // activity.
        val anchor = activity?.let {
            it.findView(item.itemId)
        }
        when (item.itemId) {
            R.id.menu_fragment_scp_actions_sort -> {
                val popupItems = ArrayList<Pair<String, () -> Unit>>()
                for (sortOption in ReadStatus.values().toList()) {
                    // The current choice is marked with a trailing asterisk.
                    val title = if (sortOption == viewModel.sortOption.value) sortOption.label() + "*" else sortOption.label()
                    popupItems.add(Pair(title, SortOptionSelectionAction(viewModel, sortOption)))
                }
                // A separator entry whose action does nothing, so each title keeps the same index
                // as its action for the dispatcher.
                popupItems.add(Pair("", EmptyAction))
                for (order in SortOrder.values().toList()) {
                    val title = if (order == viewModel.order.value) order.label() + "*" else order.label()
                    popupItems.add(Pair(title, SortOrderSelectionAction(viewModel, order)))
                }
                // Without an anchor, no popup is shown.
                if (anchor != null) {
                    PopupMenus.show(
                        anchor = anchor,
                        items = popupItems.map { (title, _) -> title },
                        onItemClick = ItemActionDispatcher(popupItems)
                    )
                }
            }
        }
        // False is returned for every item, the sort item included.
        return false
    }
}
