/*
 * Kotlin's null and equality checks for Java callers: each method hands its arguments unchanged to
 * Intrinsics, which throws when a non-null check fails.
 */
package intrinsics

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under the names the routers call. */
object Checks {
    @JvmStatic
    fun checkParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
