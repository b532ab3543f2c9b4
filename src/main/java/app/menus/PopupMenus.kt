package app.menus

import android.view.View
import androidx.appcompat.widget.PopupMenu

/** Shows items in a popup anchored to a view; a tap passes the item's index. */
object PopupMenus {

    @JvmStatic
    fun show(anchor: View, items: List<String>, onItemClick: (Int) -> Unit) {
        val popup = PopupMenu(anchor.context, anchor)
        items.forEachIndexed { index, title -> popup.menu.add(0, index, index, title) }
        popup.setOnMenuItemClickListener {
            onItemClick(it.itemId)
            true
        }
        popup.show()
    }
}
