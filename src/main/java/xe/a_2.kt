package xe

import timber.log.Timber

/** Timber under the shrunk name PostsService uses: a(t) = Timber.e(t). */
object a_2 {
    @JvmStatic
    fun a(t: Throwable) = Timber.e(t)

    /** Timber's tree of trees, as the purchase callbacks name it: b.b(message) = Timber.e(message). */
    object b {
        @JvmStatic
        fun b(message: String?) = Timber.e(message)
    }
}
