package nd

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under the shrunk name the posts services use: b = IO. */
object g0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
