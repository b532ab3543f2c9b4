package sorting

/**
 * value is the field name string, so CreatedAt gives "createdAt".
 */
enum class SortField(val value: String) {
    CreatedAt("createdAt")
}
