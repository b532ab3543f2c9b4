/*
 * Shows a paged list of posts filtered by a post action type and ordered by a sort order, and
 * offers a popup menu to change both. The adapters live in the view model and are built only on
 * the first view creation. The fragment attaches them to the RecyclerView and detaches them when
 * the view is destroyed. Scrolling to the footer while idle loads more posts. LiveData observers
 * route fetch state, errors, UI state and delete confirmations to the screen.
 */
package app.posts.actions

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchingCallback
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.state.FetchState
import app.ui.post.PostAdapter
import app.menus.PopupMenus as PopupHelper
import app.adapters.ContentAdapter
import actions.PostActionsType
import app.sorting.PostSortOrder as FilterType
import app.databinding.RefreshListBinding
import app.extensions.screenWidth
import app.ui.BaseFragment
import ui.ActivityHelpers
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel

class PostActionsFragment : BaseFragment<RefreshListBinding>(R.layout.fragment_post_actions) {
    val viewModel: PostActionsFragmentViewModel by viewModels()

    override fun getSubtitle(): String? {
        return when (val type = viewModel.actionType.value) {
            null -> ""
            else -> type.displayName()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val concatAdapter = viewModel.concatAdapter
        // Later view recreations reuse these adapters together with the items they have already
        // loaded.
        if (concatAdapter == null) {
            val postAdapter = PostAdapter(viewModel)
            val contentAdapter = ContentAdapter(viewModel)

            viewModel.postAdapter = postAdapter
            viewModel.contentAdapter = contentAdapter

            viewModel.concatAdapter = ConcatAdapter(postAdapter, contentAdapter)
        }

        // Set on every view creation, not only when the adapters are built; the value is 0 when
        // the fragment has no activity.
        viewModel.postAdapter?.itemWidth = activity?.screenWidth() ?: 0

        val mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = viewModel.concatAdapter!!
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any state other than Idle is ignored, so scrolling during a fetch does not start
                // a second load.
                if (viewModel.fetchState.value != FetchState.Idle) return

                val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()

                // The footer item sits right after the last loaded post
                if (lastVisibleItemPosition != (viewModel.posts.value?.size ?: 0)) return

                // Passing false requests the next page, unlike the menu's load(true). With 20
                // posts, rows 0 to 19 are posts, and reaching row 20, the footer, loads more.
                viewModel.load(false)
            }
        })

        viewModel.fetchState.observe(viewLifecycleOwner, DispatchingCallback(16, this))
        viewModel.errors.observe(viewLifecycleOwner, MultiCallback(19, this))
        viewModel.uiState.observe(viewLifecycleOwner, StateRouter(19, this))
        // A delete waits for the user's confirmation.
        viewModel.showAlert.observe(viewLifecycleOwner) {
            // The flag is reset before the dialog opens, so a true value delivered again to a new
            // observer does not show the dialog twice. The confirmed action is whatever
            // alertAction holds at the moment the user confirms.
            if (it == true) {
                viewModel.showAlert.value = false
                ActivityHelpers.showConfirmDialog(requireActivity()) { viewModel.alertAction.value?.invoke() }
            }
        }
    }

    override fun onDestroyView() {
        // The view model keeps the adapter: the list lets go of it, so the destroyed view is not kept.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getMenuResId(): Int {
        return R.menu.menu_fragment_post_actions
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The popup is anchored to the activity view whose id equals the menu item id; if no such
        // view exists, no popup appears.
        val view = activity?.findViewById<View>(menuItem.itemId)

        when (menuItem.itemId) {
            R.id.menu_fragment_post_actions_sort -> {
                val model = viewModel
                val items = ArrayList<Pair<String, () -> Unit>>()

                // Current selections are marked with an asterisk
                for (type in PostActionsType.values().toList()) {
                    val title = if (type == model.actionType.value) type.displayName() + "*" else type.displayName()
                    items.add(Pair(title, SelectLikedFilterAction(model, type)))
                }

                // A blank entry separates the action types from the sort orders, and picking it
                // runs EmptyAction. With 2 action types, index 2 would be the separator and index
                // 3 the first sort order.
                items.add(Pair("", EmptyAction))

                for (filter in FilterType.values().toList()) {
                    val title = if (filter == model.filterType.value) filter.displayName(null) + "*" else filter.displayName(null)
                    items.add(Pair(title, SelectFilterAction(model, filter)))
                }

                if (view != null) {
                    // Titles and actions share indices, so ActionSelectedListener maps the picked
                    // index back to its action.
                    PopupHelper.show(view, items.map { it.first }, ActionSelectedListener(items))
                }
            }
        }

        return false
    }

    companion object {
        const val initialSortIndex = 0
        const val CLASS_INIT = 0
    }
}
