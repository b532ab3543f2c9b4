package app.start

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.preferences.PreferenceKey
import fonts.FontSize
import managers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import profile_fragment.ProfileFragment
import tabs.AppLaunchTab
import testsupport.AppLauncher
import testsupport.ServerRule
import testsupport.signedInUser

/** The profile hub: clear the cache (the stored settings) and rate the app (Play's in-app review). */
@RunWith(RobolectricTestRunner::class)
class ProfileHubTest {
    @get:Rule
    val server = ServerRule()

    private fun viewShowing(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewShowing(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row titled [title] (its clickable container). */
    private fun tapRow(screen: View?, title: String) {
        var row = viewShowing(screen, title) ?: error("no row $title")
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        AppLauncher.idle()
    }

    @Test
    fun clearsTheCacheAndAsksPlayForAReview() {
        // Signed in, so the hub's load of the user (users/me) brings no message of its own that could
        // take the place of "Cleared." in the message bar's queue.
        server.signedInUser("reader")
        val preferences = PreferenceStore(RuntimeEnvironment.getApplication() as Context)
        preferences.set(PreferenceKey.ScpFontSize, FontSize.Huge.name)
        val controller = AppLauncher.launch()
        val started = controller.get()
        started.selectTab(AppLaunchTab.Profile)
        AppLauncher.idle()
        // The hub loads the user (users/me) as it opens; clear only once that load has ended.
        val opened = AppLauncher.shownScreen(started) as ProfileFragment
        AppLauncher.waitUntil { opened.viewModel.isRefreshing.value == false }

        tapRow(opened.view, "Clear Cache")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A changed setting recreates the activity, which starts with the defaults on the same screen;
        // the message shows on whichever of the two observes it then.
        AppLauncher.waitUntil {
            controller.get() !== started && listOf(started, controller.get()).any {
                AppLauncher.snackbarText(it) == "Cleared."
            }
        }
        val activity = controller.get()
        assertNull(preferences.getString(PreferenceKey.ScpFontSize))
        assertEquals(FontSize.Default, activity.currentScpFontSize)
        val profile = AppLauncher.shownScreen(activity) as ProfileFragment

        ShadowLog.reset()
        tapRow(profile.view, "Rate This App")
        // The request reaches Play's review library, which answers that no Play Store is installed
        // here, so no review flow is launched.
        assertEquals(false, profile.viewModel.shouldRequestReview.value)
        assertTrue(ShadowLog.getLogs().any { it.tag == "PlayCore" && "requestInAppReview (com.ralvovia.scp_001)" in it.msg })
    }
}
