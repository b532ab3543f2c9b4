package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Launches a coroutine from Java, in the form of a compiled `scope.launch { }` call. */
object CoroutineLauncher {
    /**
     * [context] null means the scope's own; [defaults] is the compiled call's mask of defaulted
     * arguments (3: context and start), so the coroutine always starts at once.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
