package androidx.databinding

/** InverseBindingListener under the shrunk name the bindings implement: they write a(). */
interface f_2 : InverseBindingListener {
    fun a()

    override fun onChange() = a()
}
