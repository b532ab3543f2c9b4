/*
 * Opens two sample SCP articles from the archive list under Robolectric and checks what each
 * shows. Before launch it stores a large text size and registers an audio clip with the shadow
 * media player, so both are in place when the article screen is built. open() waits for data, not
 * only for navigation: it taps a card, then waits until the shown LorleNex holds that article. A
 * back press between the two articles returns to the list, where the second card can be found.
 */
package scps

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ComponentCardBinding
import app.databinding.PlayerItemBinding
import app.lorlenex.LorleNex
import app.player.PlayerViewModel
import app.preferences.PreferenceKey
import coil.drawable.CrossfadeDrawable
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import managers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testsupport.AppLauncher
import testsupport.ServerRule

/** An SCP article: its blocks, table, image, audio, collapsible section, text size and "Open in wiki". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ScpArticleTest {
    /**
     * JUnit runs the rule's before() ahead of the test body, so the base URL property is already
     * set when launch() is called.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * Waits on the view model's article name rather than on the screen type alone, since the
     * screen can be shown before its article has loaded.
     */
    private fun open(activity: MainActivity, name: String): LorleNex {
        Screens.card(activity, name).container.performClick()
        AppLauncher.waitUntil { (AppLauncher.shownScreen(activity) as? LorleNex)?.getScpViewModel()?.scp?.value?.name == name }
        return AppLauncher.shownScreen(activity) as LorleNex
    }

    private fun texts(article: LorleNex) = AppLauncher.visibleTexts(article.view)

    @Test
    fun articleShowsItsBlocksTableImageAudioAndOpensInTheWiki() {
        val audio = server.baseUrl + "files/audio/metronome-4000.wav"
        // MediaInfo(4000, 0) gives the clip a 4000 ms duration and no preparation delay, so the
        // shadow player can prepare this URL when the article plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(4000, 0))
        // The SCP text size chosen in the settings (stored as the settings screen stores it).
        val context = RuntimeEnvironment.getApplication()
        PreferenceStore(context).set(PreferenceKey.ScpFontSize, "Large")
        val activity = AppLauncher.launch().get()

        // An article with markdown, a table, an image and a clip.
        var article = open(activity, "The Patient Metronome")
        assertEquals("The Patient Metronome", activity.title)
        val markdown = Screens.all<TextView>(article.view).first { it.text.startsWith("The metronome is kept in a padded drawer") }
        // Expected pixel size: 16 sp times 1.15, i.e. 18.4 sp, converted with the display metrics;
        // the 0.01 tolerance covers float rounding.
        val large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f * 1.15f, context.resources.displayMetrics)
        assertEquals(large, markdown.textSize, 0.01f)
        assertTrue(texts(article).containsAll(listOf("Test", "Subject", "Result", "104-T2", "131 ticks per minute",
            "The metronome on its recovery tray.", "Sample text written for this project.", "Mark as read")))
        // Table cells must follow the same setting as the markdown text.
        assertEquals(large, Screens.all<TextView>(article.view).first { it.text == "131 ticks per minute" }.textSize, 0.01f)
        // The article's image, fetched from the server, at the screen's width and the image's aspect.
        val image = article.binding.imageView
        AppLauncher.waitUntil { image.drawable != null }
        // Coil may wrap the image in a CrossfadeDrawable, whose end drawable is the image itself;
        // any other drawable is checked as it is.
        val shown = image.drawable.let { (it as? CrossfadeDrawable)?.end ?: it }
        assertTrue(shown is BitmapDrawable)
        assertNotEquals(R.drawable.ic_cancel, shadowOf(shown).createdFromResId)
        // Integer arithmetic: e.g. 1080 px wide expects 1080 * 400 / 640 = 675 px, and any other
        // rounding fails.
        assertEquals(activity.resources.displayMetrics.widthPixels * 400 / 640, image.layoutParams.height)
        val player = Screens.views(article.view).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PlayerItemBinding }
        player.imageView.performClick()
        // Playback starts asynchronously, hence the wait before reading the current URL.
        AppLauncher.waitUntil { article.player.playbackState.value == PlayerViewModel.PlaybackState.Playing }
        assertEquals(audio, article.player.currentUrl.value)

        // "Open in wiki" from the article's menu opens its wiki page.
        Screens.tapMenu(activity, R.id.menu_fragment_scp_more)
        // The order is checked exactly, empty entry included.
        assertEquals(listOf("Open in wiki", "", "Mark as read", "Like", "Bookmark"), Screens.popupEntries())
        Screens.pick("Open in wiki")
        // Robolectric records started intents instead of running them, so the wiki intent can be
        // read back here.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://scp-wiki.wikidot.com/scp-104", opened.dataString)

        // Another with a collapsible section holding its own blocks.
        activity.onBackPressedDispatcher.onBackPressed()
        // open() finds cards on the list, so the back press above must have returned to it.
        article = open(activity, "Cartographer's Fog")
        val section = Screens.views(article.view).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ComponentCardBinding }
        assertEquals("Addendum 1372-A: Recovered Sheets", section.title.text)
        // The section starts collapsed, and visibleTexts skips views that are not visible, so its
        // inner texts are absent until the tap.
        assertEquals(View.GONE, section.container.visibility)
        assertTrue("Day 4" !in texts(article))
        section.cardView.performClick()
        assertEquals(View.VISIBLE, section.container.visibility)
        assertTrue(texts(article).containsAll(listOf("Sheets are numbered by the day they were collected.", "Day 4")))
    }
}
