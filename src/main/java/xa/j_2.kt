package xa

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under the shrunk name the bindings call: f = checkNotNullParameter. */
object j_2 {
    @JvmStatic
    fun f(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
}
