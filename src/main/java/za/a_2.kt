package za

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The compiled `scope.launch { }` call under the shrunk name the bindings call: r = launch. */
object a_2 {
    @JvmStatic
    fun r(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        CoroutineLauncher.launch(scope, context, block, defaults)
}
