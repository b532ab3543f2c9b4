/*
 * Checks that marking SCPs read, liked or saved reaches the server and shows on screen, and that
 * the marked SCPs can be listed, sorted and switched between kinds. Each test signs a user in
 * through ServerRule before launching the app, and reads or seeds the server's store under its
 * lock, since the server writes the store from other threads. The first test marks from a card and
 * from the article, then checks drawables, button text, menu entries and the server's flags.
 * serverMarks advances the main looper past the debounce delay and then polls. The second test
 * seeds marks before launch.
 */
package scps

import android.os.Looper
import android.view.View
import app.databinding.ComponentScpCardBinding
import app.databinding.LorleNexBindingImpl
import app.lorlenex.LorleNex
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import java.time.Duration
import managers.Clock
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ScpAction
import server.User
import testsupport.AppLauncher
import testsupport.ServerRule
import testsupport.signedInUser

/** Marking SCPs read, liked or saved (from a card and from the article), and the list of the marked ones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ScpActionsTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Titles of the card rows Screens finds, in their on-screen order, so list comparisons also
     * check sorting.
     */
    private fun titles(activity: MainActivity) = Screens.rows<ComponentScpCardBinding>(activity).map { it.title.text.toString() }

    /**
     * The resource id the shown drawable was created from, per Robolectric's shadow, so icons
     * compare against R.drawable ids.
     */
    private fun icon(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    /** The server's marks of [user] on [scpId], once the app's debounced call has reached it. */
    private fun serverMarks(user: User, scpId: String, vararg expected: String) {
        // The app sends a mark after its debounce delay; let that time pass on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Clock.DELAY_MILLIS))
        // Passes only when the set of flags that are true equals the expected set exactly: an
        // extra or missing mark keeps it waiting, and a flag stored as false counts as unmarked.
        val store = server.server.store
        AppLauncher.waitUntil {
            // With no action yet for this user and SCP, the chain is null, which never equals a
            // set, so waiting goes on.
            synchronized(store) { store.scpActions.firstOrNull { it.userId == user.id && it.scpId == scpId } }
                ?.flags?.filterValues { it }?.keys == expected.toSet()
        }
    }

    @Test
    fun markAnScpFromItsCardAndFromItsArticle() {
        val user = server.signedInUser("reader")
        val activity = AppLauncher.launch().get()

        // The card's read icon.
        Screens.card(activity, "A Door That Knocks Back").readFrame.performClick()
        // Runs the click's queued work before the card is looked up again and its icon read.
        AppLauncher.idle()
        assertEquals(R.drawable.ic_read_filled_color, icon(Screens.card(activity, "A Door That Knocks Back").readIcon))
        serverMarks(user, "scp-2658", "read")

        // The article's menu (like, bookmark) and its "Mark as read" button.
        Screens.card(activity, "The Patient Metronome").container.performClick()
        // Opening the article is asynchronous, so wait until LorleNex is the shown screen before
        // using its menu.
        AppLauncher.waitUntil { AppLauncher.shownScreen(activity) is LorleNex }
        // The menu is opened again before each pick.
        Screens.tapMenu(activity, R.id.menu_fragment_scp_more)
        Screens.pick("Like")
        Screens.tapMenu(activity, R.id.menu_fragment_scp_more)
        Screens.pick("Bookmark")
        val article = AppLauncher.shownScreen(activity) as LorleNex
        // markReadButton is reached through the generated implementation class of the binding.
        val button = (article.binding as LorleNexBindingImpl).markReadButton
        button.performClick()
        AppLauncher.idle()
        assertEquals("Mark as unread", button.text)
        // One call checks all three marks together; set comparison ignores their order.
        serverMarks(user, "scp-104", "read", "liked", "saved")
        Screens.tapMenu(activity, R.id.menu_fragment_scp_more)
        // Every mark made now shows as its reverse in the menu.
        assertEquals(listOf("Open in wiki", "", "Mark as unread", "Unlike", "Remove bookmark"), Screens.popupEntries())

        // Back in the archive, the card shows the marks made in the article.
        activity.onBackPressedDispatcher.onBackPressed()
        // After going back, the archive's card is looked up afresh and must show all three marks.
        AppLauncher.idle()
        val metronome = Screens.card(activity, "The Patient Metronome")
        assertEquals(R.drawable.ic_heart_filled_color, icon(metronome.heartIcon))
        assertEquals(R.drawable.ic_bookmark_filled_color, icon(metronome.bookmarkIcon))
        assertEquals(R.drawable.ic_read_filled_color, icon(metronome.readIcon))
    }

    @Test
    fun theActionsListShowsReadLikedAndSavedScps() {
        val user = server.signedInUser("reader")
        val store = server.server.store
        // Reuses the first action for the SCP, or creates one for the user, then sets the flag and
        // its time; every mark here uses the same user.
        fun mark(scpId: String, type: String, at: String) = synchronized(store) {
            val action = store.scpActions.firstOrNull { it.scpId == scpId }
                ?: ScpAction(store.newId(), user.id, scpId).also { store.scpActions.add(it) }
            action.flags[type] = true
            action.times[type] = at
        }
        // The read list should show scp-1372 first, because its read time is later than scp-104's;
        // only scp-1372 is liked and only scp-3911 is saved.
        mark("scp-104", "read", "2024-01-01T10:00:00.000Z")
        mark("scp-1372", "read", "2024-01-02T10:00:00.000Z")
        mark("scp-1372", "liked", "2024-01-02T10:00:00.000Z")
        mark("scp-3911", "saved", "2024-01-03T10:00:00.000Z")
        val activity = AppLauncher.launch().get()

        // The "My SCPs" tab: the read ones, newest first.
        activity.findViewById<View>(activity.binding.bottomNav.menu.getItem(1).itemId)!!.performClick()
        AppLauncher.waitUntil { titles(activity) == listOf("Cartographer's Fog", "The Patient Metronome") }
        assertEquals("Read", activity.title)

        Screens.tapMenu(activity, R.id.menu_fragment_scp_actions_sort)
        // The starred entries match the current kind and order.
        assertEquals(listOf("Read*", "Liked", "Saved", "", "Ascending", "Descending*"), Screens.popupEntries())
        Screens.pick("Ascending")
        AppLauncher.waitUntil { titles(activity) == listOf("The Patient Metronome", "Cartographer's Fog") }

        Screens.tapMenu(activity, R.id.menu_fragment_scp_actions_sort)
        // Picking a kind also changes the screen title, as for Read.
        Screens.pick("Liked")
        AppLauncher.waitUntil { titles(activity) == listOf("Cartographer's Fog") }
        assertEquals("Liked", activity.title)

        Screens.tapMenu(activity, R.id.menu_fragment_scp_actions_sort)
        Screens.pick("Saved")
        AppLauncher.waitUntil { titles(activity) == listOf("Lending Library of Unwritten Books") }
        // The single saved row shows its bookmark icon filled.
        assertEquals(R.drawable.ic_bookmark_filled_color, icon(Screens.rows<ComponentScpCardBinding>(activity).single().bookmarkIcon))
    }
}
