package ui

import android.app.Activity

/** DispatchingCallback's name for [ActivityHelpers.navigate]: shows a message. */
object Messages {
    @JvmStatic
    fun show(activity: Activity, message: String) = ActivityHelpers.navigate(activity, message)
}
