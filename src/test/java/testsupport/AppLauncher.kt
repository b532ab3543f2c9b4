package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.R as MaterialR
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as its launcher does, under Robolectric: App (from the manifest) and its
 * components, then MainActivity, injected, with its launch tab shown. Use it with ServerRule, which
 * points the app at a fresh REST server.
 */
object AppLauncher {

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /** Runs what is due on the main thread (posted work, fragment transactions, LiveData). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Keeps the main thread running until the condition holds (e.g. a server answer shows). */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** The screen the Navigator shows in the activity's container. */
    fun shownScreen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_container)

    /** The texts of the visible text views under a view, in layout order. */
    fun visibleTexts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the message bar the activity shows, or null while it shows none. */
    fun snackbarText(activity: MainActivity): String? =
        activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()
}
