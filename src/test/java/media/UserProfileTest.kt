/*
 * Opens the signed-in user's own profile through MediaKit and checks what it lists from the test
 * server: only their posts, newest first, then re-sorted and filtered through the sort menu. It
 * also likes and deletes posts from a row's menu and checks the server store. Finally, it opens
 * the create screen from the profile menu.
 */
package media

import android.view.View
import app.databinding.ComponentPostBinding
import com.ralvovia.scp_001.R
import createpost.CreatePostFragment
import media.MediaKit.Companion.post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scps.Screens
import testsupport.ServerRule
import testsupport.signedInUser
import testsupport.user

/** A user's profile (Account › My Profile): their posts, sort and filter, like, delete, write. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @get:Rule
    val server = ServerRule()

    private val store get() = server.server.store

    private fun MediaKit.titles() = Screens.rows<ComponentPostBinding>(activity).map { it.titleText.text.toString() }

    /**
     * Waits until the bound titles equal the given ones in the same order, so a missing post or a
     * wrong order keeps it waiting until the timeout.
     */
    private fun MediaKit.showsExactly(vararg titles: String) = waitFor("posts ${titles.toList()}") { titles() == titles.toList() }

    /** Opens the menu of the post row titled [title] and picks [entry]. */
    private fun MediaKit.postMenu(title: String, entry: String) {
        // The row's more icon sits inside a clickable parent. That parent is clicked to open the
        // popup, and then the entry is picked from it.
        Screens.rows<ComponentPostBinding>(activity).first { it.titleText.text.toString() == title }
            .root.findViewById<View>(R.id.component_post_author_image_view_more)!!.let { it.parent as View }.performClick()
        settle()
        Screens.pick(entry)
        settle()
    }

    @Test
    fun showsTheirPostsSortedAndFiltered() {
        val me = server.signedInUser("keeper")
        store.post(me, "Beta")
        store.post(me, "Alpha", status = "draft")
        store.post(me, "Gamma")
        store.post(server.user("other"), "Elsewhere")
        val kit = MediaKit.launch()
        kit.openAccountRow(me, "My Profile")
        // The posts were made in the order Beta, Alpha, Gamma and show newest first. Alpha is a
        // draft but is still listed to its owner, and the other user's Elsewhere is absent.
        kit.showsExactly("Gamma", "Alpha", "Beta")
        assertTrue("@keeper" in kit.texts())

        // In the expected entries, a star marks the current choice of each group, and the empty
        // entry sits between the sort group and the filter group.
        Screens.tapMenu(kit.activity, R.id.menu_fragment_user_profile_sort)
        // The owner also gets the status filters.
        assertEquals(listOf("Date Created*", "Date Updated", "Title", "", "All Posts*", "Drafts", "Pending"), Screens.popupEntries())
        Screens.pick("Title")
        Screens.pick("A-Z")
        kit.showsExactly("Alpha", "Beta", "Gamma")

        Screens.tapMenu(kit.activity, R.id.menu_fragment_user_profile_sort)
        Screens.pick("Drafts")
        kit.showsExactly("Alpha")
    }

    @Test
    fun likesAPostAndDeletesOwnAfterConfirming() {
        val me = server.signedInUser("keeper")
        val keep = store.post(me, "Keep")
        val drop = store.post(me, "Drop")
        val kit = MediaKit.launch()
        kit.openAccountRow(me, "My Profile")
        // Drop was made after Keep, so it comes first.
        kit.showsExactly("Drop", "Keep")

        kit.postMenu("Keep", "Like Post")
        kit.waitFor("the like on the server") { synchronized(store) { store.postActions.any { it.postId == keep.id && it.userId == me.id && it.liked } } }

        kit.postMenu("Drop", "Delete Post")
        kit.confirm()
        kit.showsExactly("Keep")
        kit.waitFor("the post gone from the server") { synchronized(store) { drop.id !in store.posts && keep.id in store.posts } }
    }

    @Test
    fun writeAPostOpensTheCreateScreen() {
        val me = server.signedInUser("keeper")
        val kit = MediaKit.launch()
        kit.openAccountRow(me, "My Profile")
        kit.waitFor("the profile") { "@keeper" in kit.texts() }

        Screens.tapMenu(kit.activity, R.id.menu_fragment_user_profile_post)
        kit.waitFor("the create screen") { kit.screen is CreatePostFragment }
    }
}
