package ib

import ae.k_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * A reflective [Member] that can be invoked with an array of arguments.
 */
interface e_2<M: Member> {
    /** Invokes the wrapped member with the provided arguments. */
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun a(args: Array<Any?>): Any?

    fun j(): Type

    fun k(): List<Type>

    /** The underlying reflective [Member]. */
    fun l(): M

    object a_2 {
        /** Throws if the number of provided arguments differs from the expected count. */
        @JvmStatic
        fun <M: Member> a(c: e_2<out M>, args: Array<Any?>) {
            // A count mismatch is raised here as IllegalArgumentException naming both counts,
            // before the member is invoked.
            if (k_2.W0(c) != args.size)
                throw IllegalArgumentException(
                    "Callable expects ${k_2.W0(c)} arguments, but ${args.size} were provided."
                )
        }
    }
}
