package media

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import scps.Screens
import server.Media
import server.Post
import server.Store
import server.User
import testsupport.AppLauncher
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** Drives the media collection and the user profile as a user does, for this package's tests. */
class MediaKit(val activity: MainActivity) {
    val screen: Fragment? get() = AppLauncher.shownScreen(activity)

    /** Lays the window out at a phone's size (lists bind the rows that fit) and runs due work. */
    fun settle(millis: Long = 50) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Waits (server answers come on other threads) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            settle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the screen shows ${texts()}" }
            Thread.sleep(20)
        }
    }

    fun texts(): List<String> = AppLauncher.visibleTexts(screen?.view)

    /** Taps the shown view with [text] (or the nearest tappable view around it). */
    fun tap(text: String) {
        val view = Screens.all<TextView>(screen?.view).firstOrNull { it.text?.toString() == text && it.isShown }
            ?: error("no \"$text\" on ${texts()}")
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        checkNotNull(target) { "nothing to tap around \"$text\"" }.performClick()
        settle()
    }

    /** Answers OK in the confirmation dialog shown last. */
    fun confirm() {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** The profile tab, its header (the signed-in user's account screen), then that screen's row [row]. */
    fun openAccountRow(user: User, row: String) {
        activity.binding.bottomNav.selectedItemId = R.id.nav_profile
        waitFor("the profile header") { "@${user.username}" in texts() }
        tap("@${user.username}")
        waitFor("the account screen") { row in texts() }
        tap(row)
    }

    companion object {
        fun launch(): MediaKit = MediaKit(AppLauncher.launch().get()).also { it.settle() }

        /** A PNG of [width]×[height] pixels, as a gallery holds it. */
        fun png(width: Int, height: Int): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until height) for (x in 0 until width) image.setRGB(x, y, (x * 255 / width shl 16) or (y * 255 / height shl 8) or 0x60)
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** A post by [user] on the server, written now (so newer than those before it). */
        fun Store.post(user: User, title: String, status: String = "pending"): Post = synchronized(this) {
            Post(newId(), user.id, title, "About $title", null, null, "public", status, now()).also { posts[it.id] = it }
        }

        /** An image in [user]'s collection on the server, uploaded now (so newer than those before it). */
        fun Store.media(user: User): Media = synchronized(this) {
            val id = newId()
            Media(id, user.id, "$id.png", "image/png", png(8, 8), 8, 8, now()).also { media[id] = it }
        }
    }
}
