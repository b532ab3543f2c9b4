package app.sorting

/**
 * The field posts are sorted by; value is the field's name on the server.
 */
enum class PostSortType(val value: String) {
    CreatedAt("createdAt"),
    UpdatedAt("updatedAt"),
    Title("title");

    fun displayName(): String = when (this) {
        CreatedAt -> "Date Created"
        UpdatedAt -> "Date Updated"
        Title -> "Title"
    }
}
