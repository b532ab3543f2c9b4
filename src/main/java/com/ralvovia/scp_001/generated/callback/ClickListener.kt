package com.ralvovia.scp_001.generated.callback

import android.view.View

/**
 * A view's click listener for a binding: it tells the binding which of its listeners was tapped,
 * so one binding can tell its clickable views apart by id.
 */
class ClickListener(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View) = callback.onClick(sourceId)

    /** The binding that handles its views' clicks, under whichever of these names it implements. */
    interface ClickCallback {
        fun onClick(sourceId: Int) = handleClick(sourceId)

        fun handleClick(sourceId: Int) = invokeClickCallback(sourceId)

        fun invokeClickCallback(sourceId: Int) = _internalCallbackOnClick(sourceId)

        fun _internalCallbackOnClick(sourceId: Int): Unit = throw AbstractMethodError("onClick")
    }

    /** ClickCallback under the name some bindings implement. */
    interface ClickHandler : ClickCallback
}
