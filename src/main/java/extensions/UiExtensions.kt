package extensions

import android.app.Activity
import ui.ActivityHelpers

/** MultiCallback's names for [ActivityHelpers]: show a message, confirm then run an action. */
object UiExtensions {
    @JvmStatic
    fun showMessage(activity: Activity, message: String) = ActivityHelpers.navigate(activity, message)

    @JvmStatic
    fun confirm(activity: Activity, action: () -> Unit) = ActivityHelpers.showConfirmDialog(activity, action)
}
