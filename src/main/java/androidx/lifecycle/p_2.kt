package androidx.lifecycle

/**
 * LifecycleOwner as the bindings take it in t(...) (their setLifecycleOwner):
 * [of] wraps any owner so its lifecycle reaches them.
 */
interface p_2 : LifecycleOwner {
    companion object {
        @JvmStatic
        fun of(owner: LifecycleOwner?): p_2? = owner as? p_2 ?: owner?.let { wrapped ->
            object : p_2 {
                override val lifecycle: Lifecycle
                    get() = wrapped.lifecycle
            }
        }
    }
}
