/*
 * Runs the post editing screen: on view creation it binds the layout to a shared
 * EditPostFragmentViewModel, seeds that model from a `draft` post once, and wires the model's
 * loading, state, error and media LiveData to callback objects scoped to the view lifecycle. The
 * toolbar's edit item opens a two-choice popup that calls `save` on the model, either as a draft
 * or for upload.
 */
package app.editpost

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.EventRouter
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.databinding.EditPostFragmentBinding
import app.dispatch.DispatchingCallback
import media.Media
import app.menus.PopupMenus
import app.util.focusAndShowKeyboard
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.posts.fragments.edit_post_fragment.EditPostFragmentViewModel
import post.Post

class EditPostFragment : EditPostBaseFragment<EditPostFragmentBinding>() {

    override fun getToolbarTitle(): String? = "Edit Post"
    val viewModel: EditPostFragmentViewModel by viewModels()
    override fun getMenuResId(): Int? = R.menu.menu_fragment_edit_post

    /**
     * Read only in onViewCreated, and only while the model holds no post yet; set it before the
     * view is created or it is ignored.
     */
    var draft: Post? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditPostFragment.viewModel
        }

        this.viewModel.apply {
            // Seeding runs only when `post.value` is null, so a model that survives re-creation
            // keeps the user's edits instead of being reset to the draft.
            post.value ?: draft?.also {
                post.value = it
                title.value = it.title
                content.value = it.content
                // A post without media leaves `media.value` untouched; otherwise a Media is
                // rebuilt from the post's user and the media's url, width and height.
                it.media?.let { mediaDto ->
                    media.value = Media(it.user, mediaDto.url, mediaDto.width, mediaDto.height)
                }
            }

            // All four observers use viewLifecycleOwner, so they detach when the view is destroyed
            // even if the fragment itself lives on.
            isLoading.observe(viewLifecycleOwner, StateRouter(17, this@EditPostFragment))
            state.observe(viewLifecycleOwner, EventRouter(15, this@EditPostFragment))
            errorMessage.observe(viewLifecycleOwner, DispatchingCallback(14, this@EditPostFragment))
            media.observe(viewLifecycleOwner, MultiCallback(17, this@EditPostFragment))
        }

        focusAndShowKeyboard(binding.titleInput)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // May be null when no view carries the item's id; then no popup shows and nothing is
        // saved.
        val anchor = activity?.findViewById<View>(menuItem.itemId)
        if (menuItem.itemId == R.id.menu_fragment_edit_post_edit) {
            val model = viewModel
            // Popup index 0 saves with `true` (draft), index 1 with `false` (upload); any other
            // index does nothing.
            anchor?.showListPopup(listOf("Save as draft", "Upload")) {
                when (it) {
                    0 -> model.save(true)
                    1 -> model.save(false)
                }
            }
        }
        // Returns false for every item, including the edit item that it handles.
        return false
    }

    /** The save choices, anchored on the menu item. */
    private fun View.showListPopup(items: List<String>, onItemClick: (Int) -> Unit) = PopupMenus.show(this, items, onItemClick)

    companion object {
        const val initialIndex = 0
        const val CLASS_INIT = 0
    }
}
