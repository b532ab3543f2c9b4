package app.extensions

import android.app.Activity
import android.view.View

/** The view with this id in the activity, e.g. a toolbar item's view used as a popup anchor. */
fun Activity.findView(id: Int): View? = findViewById(id)

/** The screen's width in pixels. */
fun Activity.screenWidth(): Int = resources.displayMetrics.widthPixels
