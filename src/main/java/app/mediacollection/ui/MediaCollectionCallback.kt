package app.mediacollection.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.state.FetchState
import com.ralvovia.scp_001.app.activities.MainActivity
import java.io.IOException

/**
 * The media screen's two hooks: the picked image (copied to a file, then compressed and
 * uploaded; a copy that fails shows its error) and the collection's state (the activity's
 * progress bar while fetching).
 */
class MediaCollectionCallback(
    private val fragment: MediaCollectionFragment
) : ActivityResultCallback<ActivityResult>, Observer<FetchState> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        val context = fragment.requireContext()
        try {
            fragment.getViewModel().uploadImage(context, MediaCollectionFragment.copyUriToTempFile(context, uri))
        } catch (e: IOException) {
            fragment.getViewModel().errorMessage.value = e.message
        }
    }

    override fun onChanged(value: FetchState) {
        (fragment.activity as? MainActivity)?.setLoading(value == FetchState.Fetching)
    }
}
