/*
 * Drives the media collection screen through MediaKit against the test server's store: listing in
 * pages, uploading a picked image, deleting a selected tile, and failing a pick that cannot be
 * read. Server data is created and read under synchronized(store), since server answers are
 * handled on other threads. Tiles are compared by url, newest first.
 */
package media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentSquareImageBinding
import com.ralvovia.scp_001.R
import media.MediaKit.Companion.media
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scps.Screens
import testsupport.AppLauncher
import testsupport.ServerRule
import testsupport.signedInUser
import testsupport.user
import java.io.File

/** The media collection (Account › Media Collection): list with paging, upload, delete. */
@RunWith(RobolectricTestRunner::class)
class MediaCollectionTest {
    @get:Rule
    val server = ServerRule()

    private val store get() = server.server.store

    /** The urls of the tiles the grid shows, top to bottom. */
    private fun MediaKit.tiles() = Screens.rows<ComponentSquareImageBinding>(activity).map { it.item!!.url }

    /**
     * The screen's only RecyclerView; single() fails if there are none or more than one.
     */
    private fun MediaKit.grid() = Screens.all<RecyclerView>(screen?.view).single()

    @Test
    fun listsTheCollectionAPageAtATime() {
        val me = server.signedInUser("keeper")
        val other = server.user("other")
        store.media(other)
        // Makes 21 images for the signed-in user, created oldest first and then reversed so the
        // list reads newest first, the order the grid shows. The other user's image must not
        // appear among them.
        val mine = List(21) { store.media(me) }.reversed().map { store.mediaUrl(it) }
        val kit = MediaKit.launch()
        kit.openAccountRow(me, "Media Collection")
        // The first page holds 20 of the 21 images; the 21st arrives only after scrolling toward
        // the end.
        kit.waitFor("the first page") { kit.grid().adapter?.itemCount == 20 }
        // Only the rows bound in the 1080×1920 window are compared, so the expected list is cut to
        // that count.
        assertEquals(mine.take(kit.tiles().size), kit.tiles())

        // Position 19 is the last item of the first page, and scrolling there is followed by the
        // grid growing to 21 items.
        kit.grid().smoothScrollToPosition(19)
        kit.waitFor("the second page") { kit.grid().adapter?.itemCount == 21 }
        kit.grid().scrollToPosition(20)
        kit.waitFor("the last tile") { kit.tiles().last() == mine.last() }
    }

    @Test
    fun uploadsAPickedImageCompressedThenDeletesTheTappedOne() {
        val me = server.signedInUser("keeper")
        val (older, newer) = List(2) { store.media(me) }
        val kit = MediaKit.launch()
        kit.openAccountRow(me, "Media Collection")
        kit.waitFor("the two tiles") { kit.tiles().size == 2 }

        Screens.tapMenu(kit.activity, R.id.menu_fragment_media_collection_add)
        val pick = shadowOf(kit.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // The gallery hands back the picked image as a uri.
        val picked = File(RuntimeEnvironment.getApplication().filesDir, "picked.png").apply { writeBytes(MediaKit.png(1224, 1632)) }
        // The picked file is a 1224 × 1632 PNG, handed back as a file uri the way a gallery
        // returns its pick.
        shadowOf(kit.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        kit.waitFor("the uploaded tile") { kit.tiles().size == 3 }
        // The new image is the one id that is neither of the two made before launch.
        val uploaded = synchronized(store) { store.media.values.single { it.id != older.id && it.id != newer.id } }
        assertEquals(me.id, uploaded.userId)
        assertEquals(listOf(uploaded, newer, older).map { store.mediaUrl(it) }, kit.tiles())
        // Compressed: the PNG became a JPEG scaled down to the default 612 × 816.
        assertEquals("image/jpeg", uploaded.contentType)
        // Halving 1224 × 1632 on each side gives 612 × 816, which keeps the 3:4 shape.
        assertEquals(listOf(612, 816), listOf(uploaded.width, uploaded.height))

        // The tiles moved down one place: Delete after a tap on the oldest deletes the oldest.
        Screens.rows<ComponentSquareImageBinding>(kit.activity).single { it.item!!.url == store.mediaUrl(older) }.imageView.performClick()
        kit.settle()
        Screens.tapMenu(kit.activity, R.id.menu_fragment_media_collection_delete)
        kit.confirm()
        kit.waitFor("the oldest tile gone") { kit.tiles() == listOf(uploaded, newer).map { store.mediaUrl(it) } }
        assertEquals(setOf(uploaded.id, newer.id), synchronized(store) { store.media.keys.toSet() })
    }

    @Test
    fun aPickThatCannotBeReadShowsItsErrorAndUploadsNothing() {
        val me = server.signedInUser("keeper")
        val mine = store.media(me)
        val kit = MediaKit.launch()
        kit.openAccountRow(me, "Media Collection")
        kit.waitFor("the tile") { kit.tiles().size == 1 }

        Screens.tapMenu(kit.activity, R.id.menu_fragment_media_collection_add)
        val pick = shadowOf(kit.activity).nextStartedActivityForResult
        // The picked file is gone when it is read.
        val gone = File(RuntimeEnvironment.getApplication().filesDir, "gone.png")
        // The file is never written, so reading the returned uri fails.
        shadowOf(kit.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gone)))
        kit.waitFor("the read error") { AppLauncher.snackbarText(kit.activity)?.isNotBlank() == true }
        // An extra half second gives any stray upload time to show up before the checks that none
        // happened.
        kit.settle(500)
        assertEquals(listOf(store.mediaUrl(mine)), kit.tiles())
        assertEquals(setOf(mine.id), synchronized(store) { store.media.keys.toSet() })
    }
}
