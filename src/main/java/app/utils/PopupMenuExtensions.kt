package app.utils

import android.view.View
import app.menus.PopupMenus

/** Shows [items] in a popup anchored to this view; [onItemClick] gets the chosen index. */
fun View.showPopupMenu(items: List<String>, onItemClick: (Int) -> Unit) = PopupMenus.show(this, items, onItemClick)
