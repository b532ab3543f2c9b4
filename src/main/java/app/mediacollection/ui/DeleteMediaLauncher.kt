/*
 * Deletes the selected media item off the main thread, then drops it from the list and clears the
 * selection. The screen state shows fetching while the delete runs and goes back to its earlier
 * value whether the delete succeeds or fails.
 */
package app.mediacollection.ui

import androidx.lifecycle.viewModelScope
import app.state.FetchState
import com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteMediaLauncher(
    private val viewModel: MediaCollectionFragmentViewModel
) : () -> Unit {

    override fun invoke() {

        // With nothing selected, nothing is deleted and the state is left unchanged.
        val media = viewModel.selectedMedia.value ?: return
        // The index is read before launch, so the list removal and the adapter notification use
        // the same position.
        val selectedIndex = viewModel.selectedIndex
        val previousState = viewModel.state.value

        viewModel.state.value = FetchState.Fetching

        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    viewModel.mediaRepository.deleteMedia(media.id)
                }
                viewModel.items.value?.removeAt(selectedIndex)
                viewModel.state.value = previousState
                viewModel.adapter?.notifyItemRemoved(selectedIndex)
                viewModel.selectedIndex = -1
                viewModel.selectedMedia.value = null
            } catch (e: Throwable) {
                // On failure the list and the selection stay as they were, and the exception's
                // message goes to errorMessage.
                viewModel.state.value = previousState
                viewModel.errorMessage.value = e.message
            }
        }

    }

}
