package v4

import android.view.View
import app.menus.PopupMenus

/** The popup menu of options (app.menus.PopupMenus) under the name the appearance binding calls. */
object Menus {
    @JvmStatic
    fun show(anchor: View, items: List<String>, onItemClick: (Int) -> Unit) = PopupMenus.show(anchor, items, onItemClick)
}
