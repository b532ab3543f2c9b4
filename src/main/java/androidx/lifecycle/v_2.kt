package androidx.lifecycle

/** Observer under the shrunk name PostsObserver implements: e = onChanged. */
interface v_2 : Observer<Any?> {
    fun e(value: Any?)

    override fun onChanged(value: Any?) = e(value)
}
