/*
 * Provides the screen for writing a new post and sending it either as a draft or for upload. The
 * view model's LiveData drives the fragment: submitting and fetch state toggle the activity's
 * loading indicator, each error is shown once, and guideline changes rebind the layout. The send
 * menu item opens a two-choice popup. The chosen action checks title and content, marks the view
 * model as submitting, and launches saveDraftCoroutine or uploadPostCoroutine, which reset the
 * flags and then either pop the screen or post an error.
 */
package createpost

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.callbacks.EventRouter
import app.databinding.FragmentCreatePostBinding
import app.menus.PopupMenus
import app.ui.BaseFragment
import app.util.focusAndShowKeyboard
import com.ralvovia.scp_001.app.activities.MainActivity
import ui.ActivityHelpers
import app.state.FetchState
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel
import kotlinx.coroutines.launch

class CreatePostFragment : BaseFragment<FragmentCreatePostBinding>(R.layout.fragment_create_post) {

    val viewModel by viewModels<CreatePostFragmentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh when
        // values change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // are not duplicated when it is recreated. isSubmitting and state drive the same
        // indicator, so the last one to change wins.
        viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
            this.setLoading(isSubmitting)
        }
        viewModel.state.observe(viewLifecycleOwner) { fetchState ->
            handleFetchState(fetchState)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            this.displayErrorMessage(errorMessage)
        }
        viewModel.guidelines.observe(viewLifecycleOwner) {
            // Re-evaluates every binding expression so that views bound to the guidelines value
            // refresh at once.
            binding.invalidateAll()
            // The attached image is loaded as the edit screen does it.
            EventRouter(14, this).onChanged(it)
        }
        focusAndShowKeyboard(binding.editText)
    }

    override fun getTitle(): String {
        return "Create Post"
    }

    override fun getMenuId(): Int? = R.menu.menu_fragment_create_post

    override fun onMenuItemSelected(menuItem: MenuItem) : Boolean {
        // Finds the toolbar view with the item's id to anchor the popup; if no such view is found,
        // no popup appears.
        val itemView = activity?.findViewById<View>(menuItem.itemId)
        if (menuItem.itemId == R.id.menu_fragment_create_post_send) {
            if (itemView != null) {
                // Index 0 saves a draft and index 1 uploads, matching the order of the items; any
                // other index does nothing.
                showOptionsBottomSheet(
                    anchorView = itemView,
                    items = listOf(
                        "Save as draft",
                        "Upload"
                    )
                )
                { index ->
                    when(index){
                        0 -> {
                            // If title or content is still null, nothing happens and no message is
                            // shown; empty strings produce the error message instead.
                            viewModel.title.value?.let { title ->
                                viewModel.content.value?.let { content ->
                                    if (title.isNotEmpty() && content.isNotEmpty()){
                                        // The flags are set before launching so the indicator
                                        // appears immediately; the coroutine clears them on both
                                        // success and failure.
                                        viewModel.isSubmitting.value = true
                                        viewModel.state.value = FetchState.Fetching
                                        // viewModelScope runs on the main thread, so the coroutine
                                        // can set LiveData values directly, and it keeps running
                                        // if the view is destroyed mid-request.
                                        viewModel.viewModelScope.launch {
                                            saveDraftCoroutine(
                                                title = title,
                                                content = content,
                                                viewModel = viewModel
                                            )
                                        }
                                    } else {
                                        viewModel.errorMessage.value = "Missing title or content"
                                    }
                                }
                            }
                        }
                        1 -> {
                            viewModel.title.value?.let { title ->
                                viewModel.content.value?.let { content ->
                                    if (title.isNotEmpty() && content.isNotEmpty()){
                                        viewModel.isSubmitting.value = true
                                        viewModel.state.value = FetchState.Fetching
                                        viewModel.viewModelScope.launch {
                                            uploadPostCoroutine(
                                                title = title,
                                                content = content,
                                                viewModel = viewModel
                                            )
                                        }
                                    } else {
                                        viewModel.errorMessage.value = "Missing title or content"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * A null value counts as not loading.
     */
    private fun setLoading(loading: Boolean?) {
        (activity as? MainActivity)?.setLoading(loading == true)
    }

    /**
     * Any state other than Fetching, including null, hides the loading indicator.
     */
    private fun handleFetchState(state: FetchState?) = setLoading(state == FetchState.Fetching)

    /** Shows the message once, then clears it. */
    private fun displayErrorMessage(message: String?) {
        // Clearing the message below fires the observer again with null, which stops here.
        // Clearing it also stops LiveData from redelivering the same message to a recreated view.
        message ?: return
        ActivityHelpers.navigate(requireActivity(), message)
        viewModel.errorMessage.value = null
    }

    /** The send menu's choices, anchored on its item. */
    private fun showOptionsBottomSheet(anchorView: View, items: List<String>, onItemClick: (Int) -> Unit) =
        PopupMenus.show(anchorView, items, onItemClick)

    companion object {
        const val UNSET_POSITION = -1
        const val CLASS_INIT = 0
    }
}
