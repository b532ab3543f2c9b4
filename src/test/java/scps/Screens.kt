package scps

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentScpCardBinding
import com.ralvovia.scp_001.app.activities.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppLauncher

/** What the SCP-area tests do on a screen: find views, read rows, pick popup entries. */
object Screens {
    /** Every view under [root] of type [T], in layout order. */
    inline fun <reified T : View> all(root: View?): List<T> = views(root).filterIsInstance<T>()

    fun views(root: View?): List<View> = when (root) {
        null -> emptyList()
        is ViewGroup -> listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
        else -> listOf(root)
    }

    /** The bindings of the rows a screen's list shows, of the given binding type. */
    inline fun <reified B : ViewDataBinding> rows(activity: MainActivity): List<B> =
        all<RecyclerView>(AppLauncher.shownScreen(activity)?.view).flatMap { list ->
            (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? B }
        }

    /** The archive card titled [name], once the list shows it. */
    fun card(activity: MainActivity, name: String): ComponentScpCardBinding {
        AppLauncher.waitUntil { rows<ComponentScpCardBinding>(activity).any { it.title.text == name } }
        return rows<ComponentScpCardBinding>(activity).first { it.title.text == name }
    }

    /** Taps the toolbar item [id] of the shown screen (its anchor is the item's view). */
    fun tapMenu(activity: MainActivity, id: Int) {
        AppLauncher.idle()
        check(activity.findViewById<View>(id)?.performClick() == true) { "no toolbar item $id" }
        AppLauncher.idle()
    }

    /** The entries of the popup shown last. */
    fun popupEntries(): List<String> {
        val list = all<ListView>(latestPopup().contentView).first()
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    /** Picks the popup entry titled [title] (a tap on that row). */
    fun pick(title: String) {
        val list = all<ListView>(latestPopup().contentView).first()
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        AppLauncher.idle()
    }

    private fun latestPopup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
}
