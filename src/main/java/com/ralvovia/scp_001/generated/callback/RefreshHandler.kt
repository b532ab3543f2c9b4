package com.ralvovia.scp_001.generated.callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pull-to-refresh listener for a binding: a pull calls the binding's onRefresh. */
class RefreshHandler(private val listener: RefreshListener) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = listener.onRefresh()

    /** The binding that handles the pull. */
    interface RefreshListener {
        fun onRefresh() = _internalCallbackOnRefresh()

        /** The same call under the name some bindings implement. */
        fun _internalCallbackOnRefresh(): Unit = throw AbstractMethodError("onRefresh")
    }

    /** RefreshListener under the name and method some bindings implement. */
    interface Callback : RefreshListener {
        fun onRefreshRequested()

        override fun onRefresh() = onRefreshRequested()
    }
}
