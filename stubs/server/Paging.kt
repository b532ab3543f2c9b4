// Part of the REST server stand-in (see ApiServer.kt): the paging every list shares
// (sort=<field>,<asc|desc>, cursor = that field's value of the last item held, limit) and body fields.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** Sorts [items] by the query's sort field, keeps those strictly after the cursor, and cuts at limit. */
fun Call.page(items: List<JsonObject>, defaultSort: String): Reply {
    val sort = (query["sort"]?.takeIf { it.isNotEmpty() } ?: defaultSort).split(",")
    val field = sort[0]
    val sign = when (sort.getOrElse(1) { "asc" }) {
        "asc" -> 1
        "desc" -> -1
        else -> throw ApiError(400, "The sort order must be asc or desc.")
    }
    val limit = query["limit"]?.let { text -> text.toIntOrNull()?.takeIf { it in 1..100 } ?: throw ApiError(400, "The limit must be 1 to 100.") } ?: 20
    if (items.isNotEmpty() && field !in items[0]) throw ApiError(400, "Cannot sort by $field.")
    val values = items.map { it[field]?.takeIf { value -> value != JsonNull } as? JsonPrimitive }
    var order = items.indices.sortedWith { a, b ->
        val x = values[a]
        val y = values[b]
        when {
            x == null || y == null -> (x == null).compareTo(y == null)
            else -> compare(x, y) * sign
        }.takeIf { it != 0 } ?: items[a].id().compareTo(items[b].id())
    }
    val cursor = query["cursor"]?.takeIf { it.isNotEmpty() }
    if (cursor != null) {
        order = order.filter { index -> values[index]?.let { compare(it, JsonPrimitive(cursor)) * sign > 0 } == true }
    }
    return Reply.JsonBody(JsonArray(order.take(limit).map { items[it] }))
}

/** Numbers by value, booleans false first, anything else as text. */
private fun compare(x: JsonPrimitive, y: JsonPrimitive): Int {
    val a = x.content.toDoubleOrNull()
    val b = y.content.toDoubleOrNull()
    if (!x.isString && a != null && b != null) return a.compareTo(b)
    val p = x.booleanOrNull
    val q = y.booleanOrNull
    if (!x.isString && p != null && q != null) return p.compareTo(q)
    return x.content.compareTo(y.content)
}

/** A query filter, if given. */
fun Call.filter(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }

/** A string field of a body: null when absent or null, 400 when not a string. */
fun JsonObject.text(name: String): String? {
    val value: JsonElement = this[name] ?: return null
    if (value == JsonNull) return null
    if (value !is JsonPrimitive || !value.isString) throw ApiError(400, "$name must be a string.")
    return value.content
}

/** A string field that must be present and not blank. */
fun JsonObject.required(name: String): String =
    text(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Please fill in $name.")

fun JsonObject.flag(name: String): Boolean =
    (this[name] as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull ?: throw ApiError(400, "$name must be true or false.")
