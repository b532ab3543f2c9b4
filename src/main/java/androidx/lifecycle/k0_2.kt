package androidx.lifecycle

/** ViewModelProvider under the shrunk names the Hilt fragment bases use: b_2 = ViewModelProvider.Factory. */
object k0_2 {
    interface b_2 : ViewModelProvider.Factory {
        companion object {
            @JvmStatic
            fun of(factory: ViewModelProvider.Factory): b_2 = object : b_2, ViewModelProvider.Factory by factory {}
        }
    }
}
