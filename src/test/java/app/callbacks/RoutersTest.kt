/*
 * Robolectric tests of how screens react to their view models' LiveData: a failed fetch becomes a
 * snackbar, a confirmation flag becomes a dialog, and a tapped article link becomes a view intent.
 * Each test sets or triggers the view-model value directly, then reads the result from
 * Robolectric's shadows or the view tree.
 */
package app.callbacks

import android.app.AlertDialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.lorlenex.LorleNex
import app.posts2.PostsFragment
import com.ralvovia.scp_001.app.activities.MainActivity
import io.noties.markwon.image.AsyncDrawableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import scps.archives.ui.ArchivesFragment
import tabs.AppLaunchTab
import testsupport.AppLauncher
import testsupport.ServerRule

/** The LiveData observers (routers) of the screens: a message, a confirmation, a link. */
@RunWith(RobolectricTestRunner::class)
class RoutersTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Waits for the first load, so every test starts from a filled list.
     */
    private fun archive(activity: MainActivity): ArchivesFragment {
        val archive = AppLauncher.shownScreen(activity) as ArchivesFragment
        AppLauncher.waitUntil { !archive.getViewModel().items.value.isNullOrEmpty() }
        return archive
    }

    @Test
    fun failedFetchShowsItsMessageOnceAndClearsIt() {
        val activity = AppLauncher.launch().get()
        val archive = archive(activity)
        // With the server stopped, the next refresh fails.
        server.server.stop()

        archive.getViewModel().refresh()
        AppLauncher.waitUntil { AppLauncher.snackbarText(activity) != null }

        assertTrue(AppLauncher.snackbarText(activity)!!.isNotBlank())
        // Cleared, so a re-created view does not show it again.
        assertNull(archive.getViewModel().message.value)
    }

    @Test
    fun confirmationRunsTheActionOnlyOnOk() {
        val activity = AppLauncher.launch().get()
        activity.selectTab(AppLaunchTab.Posts)
        AppLauncher.waitUntil { AppLauncher.shownScreen(activity) is PostsFragment }
        val viewModel = (AppLauncher.shownScreen(activity) as PostsFragment).viewModel
        var runs = 0

        // pendingAction is set before shouldConfirm, so the action is already there when the flag
        // changes.
        viewModel.pendingAction.value = { runs++ }
        viewModel.shouldConfirm.value = true
        AppLauncher.idle()

        // The flag is reset once it is handled, and the action has not run yet.
        assertEquals(false, viewModel.shouldConfirm.value)
        assertEquals(0, runs)
        // Pressing OK on the newest dialog runs the action exactly once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppLauncher.idle()
        assertEquals(1, runs)
    }

    @Test
    fun articleLinksOpenTheWikiOrTheirOwnAddressAndImagesLoad() {
        val activity = AppLauncher.launch().get()
        val archive = archive(activity)
        // SCP 1372 is picked from the loaded list; its article text is expected to hold exactly
        // one link, to SCP-104.
        archive.getViewModel().onScpClicked(archive.getViewModel().items.value!!.first { it.number == 1372 })
        AppLauncher.waitUntil { AppLauncher.shownScreen(activity) is LorleNex }
        val article = AppLauncher.shownScreen(activity) as LorleNex
        lateinit var text: TextView
        AppLauncher.waitUntil {
            allTextViews(article.requireView()).firstOrNull { it.text.contains("SCP-104") }?.also { text = it } != null
        }
        // The link and the image live as spans in the text, so they are read from it directly.
        val spans = text.text as Spanned

        // A relative link ("scp-104") points into the wiki.
        spans.getSpans(0, spans.length, ClickableSpan::class.java).single().onClick(text)
        AppLauncher.idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://scp-wiki.wikidot.com/scp-104", opened.dataString)
        // After the link is handled, the article's openLink flag is back to false.
        assertEquals(false, article.getScpViewModel().openLink.value)

        // An absolute one opens as it is.
        EventRouter(22, article).resolve(text, "https://example.org/fog")
        AppLauncher.idle()
        assertEquals("https://example.org/fog", shadowOf(activity).nextStartedActivity.dataString)

        // The article's image is fetched from the server into its span.
        val image = spans.getSpans(0, spans.length, AsyncDrawableSpan::class.java).single().drawable
        // The image loads asynchronously; the test waits for a result before checking it and its
        // source address.
        AppLauncher.waitUntil { image.hasResult() }
        assertNotNull(image.result)
        assertFalse(image.destination.isBlank())
    }

    /**
     * Walks the view tree depth-first; TextView subclasses count, and other leaf views are
     * dropped.
     */
    private fun allTextViews(view: android.view.View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTextViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
