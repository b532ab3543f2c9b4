package config

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AppConfig {

    /** Opens [url] in the app that views it (the browser for web links). */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Hilt's attach check: fails with [message] when [condition] is false. */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        check(condition) { message }
    }
}
