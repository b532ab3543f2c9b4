package app.di

/** The DI's set builder: a(element) adds, the field a holds the elements in order. */
class SetBuilder {
    @JvmField
    val a = ArrayList<Any?>()

    fun a(element: Any?) {
        a.add(element)
    }
}
