package util

import android.app.Activity
import config.AppConfig

/** DispatchingCallback's name for [AppConfig.openUrl]: opens a URL. */
object LinkUtils {
    @JvmStatic
    fun open(activity: Activity, url: String) = AppConfig.openUrl(activity, url)
}
