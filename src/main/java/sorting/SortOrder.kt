package sorting

/**
 * value is the short form, "asc" or "desc", not the enum name.
 */
enum class SortOrder(val value: String) {
    Ascending("asc"),
    Descending("desc")
    ;

    /** The query form, as the posts call it. */
    val apiValue: String get() = value

    fun label(): String = label(this)

    companion object {
        @JvmField val ASCENDING = Ascending
        @JvmField val DESCENDING = Descending

        fun label(order: SortOrder): String = order.name
    }
}
