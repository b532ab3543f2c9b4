package strings

/** kotlin.text's startsWith under the name the routers call. */
object StringExtensions {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
