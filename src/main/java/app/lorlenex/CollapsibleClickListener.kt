package app.lorlenex

import android.view.View

/** Shows or hides a collapsible block's contents when its card is tapped. */
class CollapsibleClickListener(private val container: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        container.visibility = if (container.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
