// Part of the REST server stand-in (see ApiServer.kt): the SCP archive (sample entries from
// scps.json) and the caller's read / liked / saved marks (actions/scps).
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val TYPES = listOf("read", "liked", "saved")

fun scpRoutes(store: Store): List<Pair<String, (Call) -> Reply>> = listOf(
    "GET scps" to { call ->
        val me = call.user
        val name = call.filter("name")
        val scps = store.scps.filter { scp ->
            (name == null || scp.field("name").contains(name, ignoreCase = true)) &&
                listOf("id", "number", "series", "classType", "visibility", "status").all { key ->
                    call.filter(key).let { it == null || it == scp.field(key) }
                } &&
                call.filter("uid").let { it == null || it == scp.field("user") }
        }
        synchronized(store) { call.page(scps.map { store.scpJson(it, me) }, "number,asc") }
    },
    "POST actions/scps/{id}" to { call ->
        val me = call.me()
        val body = call.json()
        val type = body.text("type")?.takeIf { it in TYPES } ?: throw ApiError(400, "The type must be read, liked or saved.")
        val state = body.flag("state")
        val scp = store.scps.firstOrNull { it.id() == call.param("id") } ?: throw ApiError(404, "This SCP does not exist.")
        synchronized(store) {
            val action = store.scpActions.firstOrNull { it.userId == me.id && it.scpId == scp.id() }
                ?: ScpAction(store.newId(), me.id, scp.id()).also { store.scpActions.add(it) }
            action.flags[type] = state
            action.times[type] = if (state) store.now() else null
        }
        Reply.Empty
    },
    "GET actions/scps" to { call ->
        val me = call.me()
        val type = call.filter("type")
        if (type != null && type !in TYPES) throw ApiError(400, "The type must be read, liked or saved.")
        synchronized(store) {
            val actions = store.scpActions.filter { action ->
                action.userId == me.id &&
                    (type == null || action.flags[type] == true) &&
                    call.filter("id").let { it == null || it == action.id } &&
                    call.filter("uid").let { it == null || it == action.userId } &&
                    call.filter("scpid").let { it == null || it == action.scpId }
            }
            call.page(actions.map { action ->
                buildJsonObject {
                    put("id", action.id)
                    put("user", store.userRef(action.userId))
                    put("scp", store.scpJson(store.scps.first { it.id() == action.scpId }, me))
                    for (key in TYPES) put(key, action.flags[key] == true)
                    for (key in TYPES) put(key + "At", action.times[key])
                }
            }, "${type ?: "read"}At,desc")
        }
    },
)

private fun JsonObject.field(key: String) = (get(key) as? JsonPrimitive)?.content ?: ""
