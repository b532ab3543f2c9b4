package app.strings

/**
 * String helpers the bindings call by this name.
 */
object Strings {
    /** Joins the two as Java's `+` does (a null reads "null", as generated binding code shows it). */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
