package app.sorting

/**
 * Ascending or descending; value is the form the server's sort parameter takes.
 */
enum class PostSortOrder(val value: String) {
    Ascending("asc"),
    Descending("desc");

    /**
     * Dates read as oldest/newest first, titles as A-Z/Z-A; no type means a date.
     */
    fun displayName(type: PostSortType?): String = when (type) {
        PostSortType.Title -> if (this == Ascending) "A-Z" else "Z-A"
        else -> if (this == Ascending) "Oldest" else "Newest"
    }
}
