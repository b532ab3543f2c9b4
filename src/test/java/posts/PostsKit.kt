package posts

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import server.Comment
import server.Post
import server.Store
import server.User
import testsupport.AppLauncher
import java.time.Duration

/** Drives the app's screens as a user does, for the posts tests. */
class PostsKit(val activity: MainActivity, val tallWindow: Boolean = true) {

    val screen: Fragment? get() = AppLauncher.shownScreen(activity)

    /**
     * Lets queued and delayed work run. With [tallWindow] the window is laid out 1080x4000 first (long
     * pages show whole); without it the device's window stays, where lists scroll (paging).
     */
    fun settle(millis: Long = 50) {
        if (tallWindow) {
            val decor = activity.window.decorView
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 4000)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Waits (server answers come on other threads) until the condition holds. */
    fun waitFor(what: String = "the screen", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            settle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; shows ${texts()}" }
            Thread.sleep(20)
        }
    }

    fun texts(): List<String> = AppLauncher.visibleTexts(screen?.view)

    fun waitForText(text: String) = waitFor(text) { text in texts() }

    /** Taps the view that shows [text] (or the nearest tappable view around it). */
    fun tap(text: String) {
        val view = find(screen?.view) { it is TextView && it.text?.toString() == text && it.isShown }
            ?: error("no \"$text\" on ${texts()}")
        tapAround(view)
    }

    fun tapAround(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "nothing to tap around $view" }.performClick()
        settle()
    }

    /** The [index]th shown view with [id] on the screen (e.g. a row's more button). */
    fun viewById(id: Int, index: Int = 0): View =
        all(screen?.view) { it.id == id && it.isShown }.getOrNull(index) ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    /** Picks [title] in the popup menu shown last. */
    fun pick(title: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow ?: error("no popup open")
        val list = find(popup.contentView) { it is ListView } as ListView
        val index = (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it).toString() == title }
            ?: error("no \"$title\" in the popup: " + (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        settle()
    }

    /** Taps a toolbar item of the shown screen (its popup, if any, is anchored on it). */
    fun menu(id: Int) {
        settle()
        shadowOf(activity).clickMenuItem(id)
        settle()
    }

    /** Answers OK in the confirmation dialog. */
    fun confirm() {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Pulls the shown list down to refresh it. */
    fun pullToRefresh() {
        val swipe = find(screen?.view) { it is SwipeRefreshLayout } as SwipeRefreshLayout
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        settle()
    }

    /** Types [text] into the shown screen's text field (its binding hands it to the view model). */
    fun type(text: String) {
        (find(screen?.view) { it is EditText && it.isShown } as EditText).setText(text)
        settle()
    }

    /** The [index]th shown comment row's more button. */
    fun commentMore(index: Int = 0): View = all(screen?.view) {
        it.contentDescription == activity.getString(R.string.more_options) && it.id != R.id.component_post_author_image_view_more && it.isShown
    }.getOrNull(index) ?: error("no comment's more button on ${texts()}")

    /** The shown post's (or first feed row's) more button. */
    fun postMore(): View = viewById(R.id.component_post_author_image_view_more)

    /**
     * Scrolls the shown list until row [position] (by default the last) shows. Robolectric has no
     * touch scrolling: after moving the list, its scroll listeners are told a drag started and
     * ended, as a user's drag tells them.
     */
    fun scrollTo(position: Int? = null) {
        val list = find(screen?.view) { it is RecyclerView } as RecyclerView
        list.scrollToPosition(position ?: (list.adapter!!.itemCount - 1))
        settle()
        for (state in listOf(RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_IDLE)) {
            ReflectionHelpers.callInstanceMethod<Any>(list, "setScrollState", ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, state))
        }
    }

    fun tab(id: Int) {
        activity.binding.bottomNav.selectedItemId = id
        settle()
    }

    companion object {
        fun find(root: View?, match: (View) -> Boolean): View? = all(root, match).firstOrNull()

        fun all(root: View?, match: (View) -> Boolean): List<View> = when {
            root == null -> emptyList()
            root is ViewGroup -> listOfNotNull(root.takeIf(match)) + (0 until root.childCount).flatMap { all(root.getChildAt(it), match) }
            else -> listOfNotNull(root.takeIf(match))
        }

        /** A post by [user] on the server, created now (so newer than those before it). */
        fun Store.post(user: User, title: String, status: String = "pending"): Post = synchronized(this) {
            Post(newId(), user.id, title, "About $title", null, null, "public", status, now()).also { posts[it.id] = it }
        }

        /** A comment by [user] on [post], created now. */
        fun Store.comment(user: User, post: Post, content: String): Comment = synchronized(this) {
            Comment(newId(), user.id, post.id, content, now()).also { comments[it.id] = it }
        }

        fun launch(tallWindow: Boolean = true): PostsKit = PostsKit(AppLauncher.launch().get(), tallWindow).also { it.settle() }
    }
}
