/*
 * Three observers of the profile hub's view model, each doing one of two jobs picked by kind. Each
 * clears the one-shot flag or message it acted on, so a value delivered again does not repeat the
 * action. The fragment's activity, context and view are read on every change, and a job is skipped
 * when the one it needs is gone.
 */
package profile_fragment

import android.content.Intent
import android.app.AlertDialog
import androidx.lifecycle.Observer
import app.state.FetchState
import com.ralvovia.scp_001.app.activities.MainActivity
import config.AppConfig
import ui.ActivityHelpers

/** kind 0: the hub's state (the activity's progress bar); kind 1: open the requested web page. */
class ProfileStateObserver(private val fragment: ProfileFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        // Only FetchState.Fetching shows the bar; any other value, null included, hides it.
        if (kind == 0) {
            (fragment.activity as? MainActivity)?.setLoading(value == FetchState.Fetching)
        } else if (value == true) {
            viewModel.openUrl.value = false
            // With no URL the flag is still cleared, and nothing opens.
            val url = viewModel.url.value ?: return
            fragment.activity?.let { AppConfig.openUrl(it, url) }
        }
    }
}

/** kind 0: show a message once; kind 1: the share sheet for the app. */
class ProfileMessageObserver(private val fragment: ProfileFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val activity = fragment.activity
        if (kind == 0) {
            // Non-String values, including the null written back below, are ignored.
            if (value !is String) return
            activity?.let { ActivityHelpers.navigate(it, value) }
            fragment.viewModel.message.value = null
        } else if (value == true) {
            fragment.viewModel.showShareSheet.value = false
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://app.example/")
            // A null chooser title leaves the chooser's default title.
            activity?.startActivity(Intent.createChooser(send, null))
        }
    }
}

/** kind 0: ask to confirm the pending action (OK runs it); kind 1: a new profile redraws the header. */
class ProfileDialogObserver(private val fragment: ProfileFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        // The changed value is not used: the whole binding is rebound, and only while the view
        // exists, since binding needs it.
        if (kind == 1) {
            if (fragment.view != null) fragment.binding.invalidateAll()
            return
        }
        if (value != true) return
        viewModel.showConfirmDialog.value = false
        val context = fragment.context ?: return
        // OK goes through ConfirmPendingAction, which runs whatever confirmAction holds at that
        // moment; Cancel only dismisses.
        AlertDialog.Builder(context)
            .setMessage(viewModel.confirmMessage.value)
            .setPositiveButton(android.R.string.ok) { _, _ -> ConfirmPendingAction(fragment)() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
