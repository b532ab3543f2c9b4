/*
 * Shows the view model's media items in a three-column grid and loads further pages when the last
 * item scrolls into view. Its menu can pick a new image, delete the selected one, or hand the
 * selection back to a listener. The view model outlives the view and keeps the adapter and the
 * listener, so onViewCreated creates them only when they are missing, and onDestroyView detaches
 * the adapter. Delete is deferred: the menu stores a DeleteMediaLauncher as the pending event and
 * raises a prompt, and ConfirmDeleteAction later runs whatever is stored. Picked images come back
 * through MediaCollectionCallback, and copyUriToTempFile turns a content uri into a file in the
 * cache directory.
 */
package app.mediacollection.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaCollectionFragmentBinding
import app.media2.MediaCollectionAdapter
import app.state.FetchState
import media.Media
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel
import managers.Navigator
import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel
import app.callbacks.EventRouter
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.ui.BaseBindingFragment
import java.io.File
import java.io.IOException

class MediaCollectionFragment : BaseBindingFragment<MediaCollectionFragmentBinding>(R.layout.fragment_media_collection) {

    override fun getScreenTitle() = "Media"

    /**
     * Must be assigned before the select item is chosen, because that path pops the back stack
     * through it.
     */
    lateinit var navMan: Navigator

    /**
     * Copied into the view model only when the view model has no listener yet, so a listener set
     * on a recreated fragment does not replace the stored one.
     */
    var selectionListener: MediaSelectionListener? = null

    /** The account screen that opened this one (set by its binding). */
    @JvmField var accountViewModel: AccountFragmentViewModel? = null

    private val viewModelDelegate by viewModels<MediaCollectionFragmentViewModel>()

    fun getViewModel(): MediaCollectionFragmentViewModel = viewModelDelegate

    fun getScreenViewModel(): MediaCollectionFragmentViewModel = viewModelDelegate

    /**
     * Registered as a property initializer, because the activity result API requires registration
     * before the fragment is started.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MediaCollectionCallback(this))


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-bound layout expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        if(getViewModel().selectionListener == null) {
            getViewModel().selectionListener = selectionListener
        }

        // A recreated view reuses the adapter kept in the view model rather than building a new
        // one.
        if(getViewModel().adapter == null) {
            getViewModel().adapter = MediaCollectionAdapter(getViewModel())
        }

        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = getViewModel().adapter!!
        binding.recyclerView.layoutManager = gridLayoutManager

        // Loads the next page once the last item has been scrolled into view
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Skips paging while a fetch is running, so the same page is not requested twice.
                if (getViewModel().state.value != FetchState.Idle) return

                val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
                val totalItems = getViewModel().items.value?.size ?: 0

                // With 30 items, paging starts when position 29 is the last visible one. With no
                // items, totalItems - 1 is -1, which equals the -1 that
                // findLastVisibleItemPosition returns when nothing is shown, so paging also
                // starts.
                if (lastVisibleItemPosition == totalItems - 1) {
                    getViewModel().paginate(false)
                }
            }
        })

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed, not when
        // the fragment is.
        getViewModel().state.observe(viewLifecycleOwner, MediaCollectionCallback(this))
        getViewModel().errorMessage.observe(viewLifecycleOwner, MultiCallback(15, this))
        getViewModel().promptRequested.observe(viewLifecycleOwner, StateRouter(15, this))
        getViewModel().selectedMedia.observe(viewLifecycleOwner, EventRouter(13, this))
    }

    override fun onDestroyView() {
        // The view model keeps the adapter: the list lets go of it, so the destroyed view is not kept.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getMenuResId(): Int = R.menu.menu_fragment_media_collection

    /**
     * Item 0 shows only when there is a selection, item 1 only when there is none, and item 2 only
     * when there is both a selection and a listener.
     */
    fun updateMenuVisibility() {
        menu?.getItem(0)?.isVisible = getViewModel().selectedMedia.value != null
        menu?.getItem(1)?.isVisible = getViewModel().selectedMedia.value == null
        menu?.getItem(2)?.isVisible = getViewModel().selectedMedia.value != null && getViewModel().selectionListener != null
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Runs after the base call so the items match the current selection when the menu first
        // appears.
        updateMenuVisibility()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.menu_fragment_media_collection_select -> {
                // Without a selection this item does nothing; with one, the listener receives the
                // media and the screen is left.
                getViewModel().selectedMedia.value?.let {
                    getViewModel().selectionListener?.onMediaSelected(it)
                    navMan.popBackStack()
                }
            }
            R.id.menu_fragment_media_collection_add -> {
                // Asks the system content picker for any image type, and the result arrives in
                // MediaCollectionCallback.
                val intent = Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                }
                pickImageLauncher.launch(intent)
            }
            R.id.menu_fragment_media_collection_delete -> {
                val viewModel = getViewModel()
                // Nothing is deleted here: the delete is stored as pendingEvent and a prompt is
                // requested, so it runs only when the pending event is invoked.
                viewModel.confirmationMessage.value = "Are you sure you want to delete this?"
                viewModel.pendingEvent.value = DeleteMediaLauncher(viewModel)
                viewModel.promptRequested.value = true
            }
        }
        // Returns false for every item, including the ones handled above.
        return false
    }

    /**
     * Receives the media chosen with the select menu item.
     */
    fun interface MediaSelectionListener {
        fun onMediaSelected(media: Media)
    }

    companion object {
        const val ZERO_INDEX = 0
        const val CLASS_INIT = 0

        // Copies the content behind the uri into a file in the cache directory
        @JvmStatic
        @Throws(IOException::class)
        fun copyUriToTempFile(context: Context, uri: Uri): File {
            val mimeType = context.contentResolver.getType(uri)
            // The extension comes from the content's MIME type, so image/png gives temp_file.png,
            // and an unknown type gives temp_file with no extension.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val tempFileName = "temp_file" + (extension?.let { ".$it" } ?: "")
            // The name is fixed, so each copy overwrites the previous temp file in the cache
            // directory.
            val tempFile = File(context.cacheDir, tempFileName)
            tempFile.createNewFile()
            try {
                tempFile.outputStream().use { outputStream ->
                    val inputStream = context.contentResolver.openInputStream(uri)
                    // openInputStream may return null; that case becomes an IOException, which the
                    // catch below wraps again.
                    if (inputStream != null) {
                        inputStream.use {
                            // Copies in 8 KB chunks until read reports the end of the stream.
                            val buffer = ByteArray(8 * 1024)
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    } else throw IOException("No content behind $uri")
                    outputStream.flush()
                }
            } catch (e: Exception) {
                // A failed or partial copy is not handed on as if it were the picked file.
                throw IOException("Could not read the picked image.", e)
            }
            return tempFile
        }
    }
}
