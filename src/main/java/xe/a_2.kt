package xe

import timber.log.Timber

/** Timber under the shrunk name PostsService uses: a(t) = Timber.e(t). */
object a_2 {
    @JvmStatic
    fun a(t: Throwable) = Timber.e(t)
}
