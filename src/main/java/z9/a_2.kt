package z9

import dagger.internal.DoubleCheck

/** The DI's scoping call: a(provider) = dagger's DoubleCheck.provider (built once, then kept). */
object a_2 {
    @JvmStatic
    fun <T> a(provider: ja.a_2<T>): ja.a_2<T> {
        val scoped = DoubleCheck.provider(provider)
        return object : ja.a_2<T> {
            override fun get(): T = scoped.get()
        }
    }
}
