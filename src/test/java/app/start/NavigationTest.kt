/*
 * Opens an article from the archive list, presses Back and expects the archive again. It then
 * opens an article once more and switches to the Profile tab, expecting the back stack to be
 * emptied. A last Back on that tab's root screen must finish the activity.
 */
package app.start

import android.view.ViewGroup
import app.databinding.ComponentScpCardBinding
import app.lorlenex.LorleNex
import com.ralvovia.scp_001.app.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile_fragment.ProfileFragment
import scps.Screens
import scps.archives.ui.ArchivesFragment
import testsupport.AppLauncher
import testsupport.ServerRule

/** The Navigator's back stack under the tabs: Back leaves a pushed screen; a tab drops them all. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val server = ServerRule()

    private fun openFirstArticle(activity: MainActivity) {
        // Rows arrive only after the server answers, so the first card can be tapped only once at
        // least one is bound.
        AppLauncher.waitUntil { Screens.rows<ComponentScpCardBinding>(activity).isNotEmpty() }
        Screens.rows<ComponentScpCardBinding>(activity).first().container.performClick()
        AppLauncher.waitUntil { AppLauncher.shownScreen(activity) is LorleNex }
    }

    private fun back(activity: MainActivity) {
        // Goes through the dispatcher as a system Back would, so registered callbacks get it
        // first. Idling afterwards lets the resulting fragment transaction run.
        activity.onBackPressedDispatcher.onBackPressed()
        AppLauncher.idle()
    }

    @Test
    fun backLeavesAPushedScreenAndATabDropsThem() {
        val activity = AppLauncher.launch().get()
        openFirstArticle(activity)
        back(activity)
        assertTrue(AppLauncher.shownScreen(activity) is ArchivesFragment)

        openFirstArticle(activity)
        (activity.binding.bottomNav.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        AppLauncher.idle()
        assertTrue(AppLauncher.shownScreen(activity) is ProfileFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        // Nothing is left to go back to on a tab's root screen: Back leaves the app.
        assertFalse(activity.isFinishing)
        back(activity)
        assertTrue(activity.isFinishing)
    }
}
