package scp

/** Field the SCP list is sorted by; value is the API's field name. */
enum class ScpSortField(val value: String, val title: String) {
    Number("number", "Number"),
    Name("name", "Name"),
    CreatedAt("createdAt", "Date Added"),
    UpdatedAt("updatedAt", "Date Updated");

    fun label() = title
}
