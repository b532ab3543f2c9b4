package xa

import kotlin.jvm.internal.Intrinsics

/**
 * kotlin.jvm.internal.Intrinsics under the shrunk name the bindings call: f = checkNotNullParameter,
 * l = throwUninitializedPropertyAccessException (the DI).
 */
object j_2 {
    @JvmStatic
    fun f(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun l(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    /** The routers' (MultiCallback) other calls: e = checkNotNullExpressionValue, a = areEqual, c = checkNotNull. */
    @JvmStatic
    fun e(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun c(value: Any?) = Intrinsics.checkNotNull(value)
}
