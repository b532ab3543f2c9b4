/*
 * Shows one user's profile and posts in a RecyclerView driven by UserProfileFragmentViewModel. The
 * view model owns the data and a ConcatAdapter built once, so a recreated view only reattaches it
 * and re-registers observers. A scroll listener asks for the next page at the end of the list. The
 * options menu opens post creation or sign-in, or a popup of sort types and, on the owner's own
 * profile, filters, each entry a label paired with an action object.
 */
package profile.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvovia.scp_001.R
import app.databinding.UserProfileFragmentBinding
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel
import app.model.user.ProfileInfo
import app.session.SessionManager
import app.state.FetchState
import app.adapters.ContentAdapter
import app.extensions.findView
import app.extensions.screenWidth
import login.LoginFragment as SignInFragment
import app.sorting.PostFilter
import app.sorting.PostSortType
import app.utils.showPopupMenu
import createpost.CreatePostFragment
import app.ui.post.PostAdapter as UserPostsAdapter
import app.callbacks.EventRouter
import app.ui.BaseBindingFragment
import app.viewmodel.BaseListViewModel

class UserProfileFragment : BaseBindingFragment<UserProfileFragmentBinding>(R.layout.fragment_user_profile) {
    companion object {
        const val CLASS_INIT = 0
        const val NO_POSITION = RecyclerView.NO_POSITION
    }


    /**
     * Scoped to this fragment, so it and the adapters it holds outlive view destruction and
     * recreation.
     */
    val viewModel: UserProfileFragmentViewModel by viewModels()

    lateinit var authMan: SessionManager

    /**
     * Falls back to "someone" when the view model has no user or the username is null.
     */
    override fun getSubtitle(): String? = "@${viewModel.user?.username ?: "someone"}"

    /**
     * Set by the caller before navigation; it is copied into the view model only while the view
     * model has no user.
     */
    @JvmField
    var user: ProfileInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The adapters live in the view model so they survive view recreation
        viewModel.adapter ?: run {
            val headerAdapter = ContentAdapter(viewModel)
            val postAdapter = UserPostsAdapter(viewModel)
            val failToLoadAdapter = ContentAdapter(viewModel as BaseListViewModel<*>)
            // Direct references to the post and fail-to-load adapters let later code reach them without
            // searching the ConcatAdapter.
            viewModel.postAdapter = postAdapter
            viewModel.failToLoadAdapter = failToLoadAdapter
            // Row order is the header row, then the post rows, then the fail-to-load row.
            viewModel.adapter = ConcatAdapter(headerAdapter, postAdapter, failToLoadAdapter)
        }

        // Only the first view creation copies the user in and starts the initial load; after
        // recreation the view model already holds a user and no new load starts.
        if (viewModel.user == null) {
            viewModel.user = user
            viewModel.load()
        }
        // Post rows get the screen width, or 0 when the fragment is not attached to an activity.
        viewModel.postAdapter?.itemWidth = activity?.screenWidth() ?: 0
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = viewModel.adapter!!
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checked on each scroll-state change, not on every scrolled pixel; any state
                // other than Idle skips paging.
                if (viewModel.state.value != FetchState.Idle) return
                val position = layoutManager.findLastVisibleItemPosition()
                // With 20 posts, load(false) runs only if the last visible position is exactly 20;
                // a null post list counts as 0.
                if (position != (viewModel.posts.value?.size ?: 0)) return
                viewModel.load(false)
            }
        })
        // State and item changes refresh the whole ConcatAdapter, header and fail-to-load rows
        // included.
        viewModel.state.observe(viewLifecycleOwner) { viewModel.adapter?.notifyDataSetChanged() }
        // Null or empty messages are ignored, so clearing errorMessage shows nothing.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.invalidateAll() }
        viewModel.items.observe(viewLifecycleOwner) { viewModel.adapter?.notifyDataSetChanged() }
        // Deleting a post asks for confirmation first.
        viewModel.promptRequested.observe(viewLifecycleOwner, EventRouter(18, this))
    }

    override fun onDestroyView() {
        // The view model keeps the adapter: the list lets go of it, so the destroyed view is not kept.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        val postMenuItem = menu.getItem(1)
        // Only the profile's owner may see this item
        if (viewModel.user?.id != null && authMan.jwt?.id != null && postMenuItem != null) {
            // If either id is missing, the item keeps the visibility it was inflated with.
            postMenuItem.isVisible = viewModel.user!!.id == authMan.jwt!!.id
        }
    }

    override val menuRes get() = R.menu.menu_fragment_user_profile

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The view of the chosen item anchors the popup; when it is not found, no popup is shown.
        val view = activity?.findView(menuItem.itemId)

        // Every branch, including those that navigate or open a popup, returns false.
        return when (menuItem.itemId) {
            R.id.menu_fragment_user_profile_post -> {
                if (viewModel.permissions.canCreate()) viewModel.navigator.navigate(CreatePostFragment(), true)
                else viewModel.navigator.navigate(SignInFragment(), true)
                false
            }
            R.id.menu_fragment_user_profile_sort -> {
                val menuActions = ArrayList<Pair<String, () -> Unit>>()
                for (sortType in PostSortType.values().toList()) {
                    // A star marks the active sort type; picking a type opens a second popup of
                    // its orders.
                    val label = if (sortType == viewModel.sortField.value) sortType.displayName() + "*" else sortType.displayName()
                    menuActions.add(label to BuildSortMenuAction(viewModel, view, sortType))
                }
                val profile = viewModel.user
                // Filters are only offered on the signed-in user's own profile
                if (profile != null && viewModel.session.jwt?.id == profile.id) {
                    // A placeholder entry whose action does nothing sits between the sort types
                    // and the filters.
                    menuActions.add("" to NoOpAction())
                    for (filter in PostFilter.values().toList()) {
                        val label = if (filter == viewModel.filterOption.value) "${filter.label}*" else filter.label
                        menuActions.add(label to SetFilterAction(viewModel, filter))
                    }
                }
                if (view != null) {
                    view.showPopupMenu(menuActions.map { it.first }, SortMenuClickHandler(menuActions))
                }
                false
            }

            else -> false
        }
    }
}
