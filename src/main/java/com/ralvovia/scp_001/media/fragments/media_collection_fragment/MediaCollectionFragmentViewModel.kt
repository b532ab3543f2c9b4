/*
 * Drives a paged media list for the signed-in user and image uploads into it. paginate builds a
 * MediaFilter from the sort field, sort order and a cursor taken from the last loaded item,
 * fetches a page of 20 on the IO dispatcher, then edits the shared items list in place and tells
 * the adapter exactly what changed. The state LiveData goes to Fetching, then to Idle, or to
 * Bottom when a page comes back short or the fetch fails. uploadImage compresses with
 * CompressConfig, uploads, and puts the result first, then restores the state it found.
 */
package com.ralvovia.scp_001.media.fragments.media_collection_fragment

import android.content.Context
import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.media2.MediaCollectionAdapter
import app.session.SessionManager
import app.state.FetchState
import id.zelory.compressor.Compressor
import app.viewmodel.BaseListViewModel
import app.mediacollection.ui.MediaCollectionFragment
import app.media.MediaServiceDeps
import media.Media
import mediafilter.MediaFilter
import timber.log.Timber
import sorting.MediaSortField
import sorting.SortOrder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

class MediaCollectionFragmentViewModel(
    val mediaRepository: MediaServiceDeps,
    val authMan: SessionManager,
    val json: Json
): BaseListViewModel<Media>() {

    @JvmField
    var adapter: MediaCollectionAdapter? = null
    var selectionListener: MediaCollectionFragment.MediaSelectionListener? = null
    val sortBy = MutableLiveData(MediaSortField.CreatedAt)
    val sortOrder = MutableLiveData(SortOrder.Descending)
    val searchText = MutableLiveData("")
    val pendingEvent = MutableLiveData<() -> Unit>()
    /** Asks the screen for the delete confirmation. */
    @JvmField val promptRequested = MutableLiveData(false)
    val confirmationMessage = MutableLiveData<String?>(null)
    @JvmField val message = errorMessage
    /** The failed-page flag. */
    val hasError get() = loading
    @JvmField
    val selectedMedia = MutableLiveData<Media?>(null)
    @JvmField
    var selectedIndex = RecyclerView.NO_POSITION

    init {
        // The first page is fetched as soon as the view model is created.
        paginate(true)
    }

    override fun loadItems() {
        // Skips the call while a fetch is running, so two reloads never overlap.
        if (state.value != FetchState.Fetching) paginate(true)
    }

    fun paginate(reload: Boolean) {
        state.value = FetchState.Fetching
        viewModelScope.launch {
            try {
                // The cursor is the last item's value for the current sort field
                var cursor: String? = null
                items.value?.lastOrNull()?.let { item ->
                    try {
                        // Serializes the last item and reads the field named by the sort field's
                        // value; quotes are stripped, so a JSON string is sent without them.
                        cursor = json
                            .encodeToJsonElement(item)
                            .jsonObject
                            .toMap()[sortBy.value?.value]
                            ?.toString()
                            ?.replace("\"", "")
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }
                val request = MediaFilter(
                    userId = authMan.user?.id,
                    sort = "${sortBy.value?.value},${sortOrder.value?.value}",
                    cursor = if (reload) null else cursor,
                    limit = 20
                )
                val result = withContext(Dispatchers.IO) { mediaRepository.getMedia(request) }

                // A reload ignores the cursor and replaces the whole list; a later page only
                // appends.
                if (reload) {
                    items.value?.clear()
                    items.value?.addAll(result)
                    adapter?.notifyDataSetChanged()
                } else {
                    if (result.isNotEmpty()) {
                        items.value?.addAll(result)
                        // With 40 items after adding a page of 20, this notifies positions 20 to
                        // 39.
                        adapter?.notifyItemRangeInserted(items.value!!.size - result.size, result.size)
                    }
                }

                // A short page means nothing is left: 13 results against a limit of 20 set Bottom.
                if (result.size < (request.limit ?: 20)) state.value = FetchState.Bottom
                else state.value = FetchState.Idle

                hasError.value = false
            } catch (e: Throwable) {
                Timber.e(e)
                hasError.value = true
                // On failure the list is marked as at its end, and the exception message goes to
                // errorMessage.
                state.value = FetchState.Bottom
                errorMessage.value = e.message
            }
        }
    }

    fun uploadImage(context: Context, file: File) {
        // The earlier state is kept so an upload does not change paging: it is put back on
        // success, on the size error and on failure.
        val state = state.value
        this.state.value = FetchState.Fetching
        viewModelScope.launch {
            try {
                val compressedFile = Compressor.compress(context, file, compressionPatch = CompressConfig)
                // The file is checked again after compression, and anything over 1,000,000 bytes
                // is refused before it is uploaded.
                if (compressedFile.length() > 1_000_000) {
                    this@MediaCollectionFragmentViewModel.state.value = state
                    errorMessage.value = "Image is too large."
                    return@launch
                }
                val result = withContext(Dispatchers.IO) {
                    mediaRepository.uploadMedia(compressedFile)
                }
                this@MediaCollectionFragmentViewModel.state.value = state
                // The uploaded item goes to position 0, matching the single insert notified next.
                items.value?.add(0, result)
                adapter?.notifyItemInserted(0)

            } catch (e: Throwable) {
                this@MediaCollectionFragmentViewModel.state.value = state
                errorMessage.value = e.message
            }
        }
    }

}
