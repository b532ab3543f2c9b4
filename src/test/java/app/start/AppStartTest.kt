/*
 * Launches the app and waits for the archive tab to show data served by the test server. It then
 * taps bottom-navigation items one by one, checking the shown fragment, the selected item and the
 * activity title for each. After destroying that activity, it stores Profile as the
 * DefaultLaunchTab preference, relaunches, and checks that the new activity opens on the Profile
 * tab.
 */
package app.start

import android.content.Context
import android.view.ViewGroup
import app.belvolin.BelvoLinFragment
import app.posts2.PostsFragment
import app.preferences.PreferenceKey
import managers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile_fragment.ProfileFragment
import scps.archives.ui.ArchivesFragment
import tabs.AppLaunchTab
import testsupport.AppLauncher
import testsupport.ServerRule

/** The start: App and MainActivity, the launch tab, and the four tabs of the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun startsOnTheLaunchTabAndEachTabOpensItsScreen() {
        val controller = AppLauncher.launch()
        val activity = controller.get()
        val nav = activity.binding.bottomNav
        // The default launch tab: the SCP archive, filled from the server.
        assertTrue(AppLauncher.shownScreen(activity) is ArchivesFragment)
        AppLauncher.waitUntil { "The Patient Metronome" in AppLauncher.visibleTexts(AppLauncher.shownScreen(activity)?.view) }

        // Each triple holds the item's position in the bar, the expected fragment and the title.
        // The walk starts away from position 0, which is already selected, and ends back on it.
        val screens = listOf(
            Triple(1, BelvoLinFragment::class, "Read"), Triple(2, PostsFragment::class, "Posts"),
            Triple(3, ProfileFragment::class, "Profile"), Triple(0, ArchivesFragment::class, "Archives"),
        )
        // The bar's first child holds one view per menu item in menu order, so clicking child 3 is
        // the same item as menu.getItem(3).
        for ((tab, screen, title) in screens) {
            (nav.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
            AppLauncher.idle()
            assertTrue(screen.isInstance(AppLauncher.shownScreen(activity)))
            assertEquals(nav.menu.getItem(tab).itemId, nav.selectedItemId)
            assertEquals(title, activity.title)
        }
        // The first activity is finished before the preference changes, so the relaunch starts a
        // fresh activity that reads it.
        controller.pause().stop().destroy()

        // The launch tab follows the DefaultLaunchTab preference, in the store the app reads.
        PreferenceStore(RuntimeEnvironment.getApplication() as Context).set(PreferenceKey.DefaultLaunchTab, AppLaunchTab.Profile.name)
        val relaunched = AppLauncher.launch().get()
        assertTrue(AppLauncher.shownScreen(relaunched) is ProfileFragment)
        assertEquals(relaunched.binding.bottomNav.menu.getItem(3).itemId, relaunched.binding.bottomNav.selectedItemId)
        assertEquals("Profile", relaunched.title)
    }
}
