package sorting

/**
 * value is the short form, "asc" or "desc", not the enum name.
 */
enum class SortOrder(val value: String) {
    Ascending("asc"),
    Descending("desc")
}
