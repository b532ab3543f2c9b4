package ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.core.app.ActivityCompat
import coil.Coil
import coil.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.ralvovia.scp_001.R

/**
 * The one UI helper of the LiveData observers (app.callbacks, app.dispatch): show a message,
 * confirm then run an action, and the app's image loader.
 */
object ActivityHelpers {

    /** Shows [message] over the activity's content (the observers' error and info texts). */
    @JvmStatic
    fun navigate(activity: Activity, message: String) {
        Snackbar.make(ActivityCompat.requireViewById<View>(activity, android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    /** Asks for confirmation; [action] runs only when the user answers OK. */
    @JvmStatic
    fun showConfirmDialog(activity: Activity, action: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.confirm_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = Coil.imageLoader(context)
}
