package sorting

/**
 * value is the field name string, so CreatedAt gives "createdAt".
 */
enum class SortField(val value: String) {
    CreatedAt("createdAt")
    ;

    /** The query form, as the posts call it. */
    val apiValue: String get() = value

    companion object {
        @JvmField val CREATED_AT = CreatedAt
    }
}
