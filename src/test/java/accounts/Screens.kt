package accounts

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import app.auth2.AuthAccessInfo
import com.ralvovia.scp_001.app.activities.MainActivity
import server.Store
import server.User
import testsupport.AppLauncher

/** Drives the app's windows (activity, dialogs, popups) by what they show, as a user does. */
object Screens {

    /** Every window's root view, the topmost last. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun find(text: String): TextView? = windows().asReversed().firstNotNullOfOrNull { window ->
        views(window).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString() == text }
    }

    fun shows(text: String): Boolean = find(text) != null

    fun showsPart(part: String): Boolean = windows().any { window ->
        views(window).filterIsInstance<TextView>().any { it.isShown && it.text?.toString()?.contains(part) == true }
    }

    /** Taps what shows [text]: the view itself, its clickable row, or its item in a list or popup. */
    fun tap(text: String) {
        AppLauncher.waitUntil { find(text) != null }
        var view: View = find(text)!!
        while (true) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                break
            }
            if (view.isClickable || parent !is View) {
                view.performClick()
                break
            }
            view = parent
        }
        AppLauncher.idle()
    }

    /** Types into the screen's text fields, in their layout order. */
    fun type(activity: MainActivity, vararg texts: String) {
        val fields = views(AppLauncher.shownScreen(activity)!!.requireView()).filterIsInstance<EditText>()
        texts.forEachIndexed { index, text -> fields[index].setText(text) }
        AppLauncher.idle()
    }

    /** A user kept by the server, with the password a test signs in with. */
    fun addUser(store: Store, username: String, email: String, password: String): User = synchronized(store) {
        User(store.newId(), username, email, username, store.tokens.hashPassword(password), 1, store.now())
            .also { store.users[it.id] = it }
    }

    /** Signs the app in as [user] with a token pair the server issued. */
    fun signIn(activity: MainActivity, store: Store, user: User, accessToken: String = store.tokens.accessToken(user.id)) {
        val refreshToken = synchronized(store) { store.tokens.refreshToken().also { store.refreshTokens[it] = user.id } }
        activity.authManager.signIn(AuthAccessInfo(accessToken, refreshToken))
        AppLauncher.idle()
    }
}
