package app.deleteaccount

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ralvovia.scp_001.app.activities.MainActivity

/**
 * The delete screen's flags: kind 0 follows isLoading; kind 1 (showConfirm, set by the delete button)
 * asks to confirm with confirmText, and the answer OK runs the pending deletion.
 */
class DeleteAccountObserver(private val fragment: DeleteAccountFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (kind == 0) {
            (fragment.activity as? MainActivity)?.setLoading(value)
            return
        }
        val activity = fragment.activity ?: return
        if (value) {
            fragment.viewModel.showConfirm.value = false
            AlertDialog.Builder(activity)
                .setMessage(fragment.viewModel.confirmText.value)
                .setPositiveButton(android.R.string.ok) { _, _ -> PendingActionRunner(fragment)() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
