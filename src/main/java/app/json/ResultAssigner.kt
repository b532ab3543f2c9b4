package app.json

import kotlin.jvm.internal.Ref
import xd.g_2

class ResultAssigner(
    val result: Ref.ObjectRef<g_2?>
)  : (g_2) -> Unit {

    /**
     * Each call overwrites the shared ref, so the last element passed wins.
     */
    override fun invoke(element: g_2) {
        result.element = element
    }

}
