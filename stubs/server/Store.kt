// Part of the REST server stand-in (see ApiServer.kt): its in-memory data and the JSON shapes the
// app's models read.
package server

import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class User(
    val id: String,
    var username: String,
    var email: String,
    var name: String,
    /** PBKDF2 hash; null for the archive's own account, which cannot sign in. */
    var passwordHash: String?,
    val role: Int,
    val createdAt: String,
) {
    var avatarUrl: String? = null
    var fcmToken: String? = null
}

class PostMedia(val url: String, val width: Int, val height: Int, val caption: String?)

class Post(
    val id: String,
    val userId: String,
    var title: String,
    var content: String,
    var media: PostMedia?,
    var sourceUrl: String?,
    var visibility: String,
    var status: String,
    val createdAt: String,
) {
    var updatedAt = createdAt
}

class Comment(val id: String, val userId: String, val postId: String, var content: String, val createdAt: String)

class PostAction(val id: String, val userId: String, val postId: String) {
    var liked = false
    var likedAt: String? = null
}

class ScpAction(val id: String, val userId: String, val scpId: String) {
    /** "read", "liked" or "saved" to whether it is set, and when it was. */
    val flags = HashMap<String, Boolean>()
    val times = HashMap<String, String?>()
}

class Media(
    val id: String,
    val userId: String,
    val fileName: String,
    val contentType: String,
    val bytes: ByteArray,
    val width: Int,
    val height: Int,
    val createdAt: String,
)

/** A report of a post or comment, or a password-reset / e-mail-update request: recorded only. */
class Record(val kind: String, val userId: String?, val target: String, val createdAt: String)

class Store(val baseUrl: String) {
    val users = LinkedHashMap<String, User>()
    val posts = LinkedHashMap<String, Post>()
    val comments = LinkedHashMap<String, Comment>()
    val postActions = ArrayList<PostAction>()
    val scpActions = ArrayList<ScpAction>()
    val media = LinkedHashMap<String, Media>()
    val records = ArrayList<Record>()
    /** Refresh token to user id; a token leaves this map when used or revoked. */
    val refreshTokens = HashMap<String, String>()
    val tokens = Tokens()
    val scps: List<JsonObject>
    private val random = SecureRandom()
    private var lastMillis = 0L

    init {
        val archive = User(ARCHIVE_ID, "archive", "archive@localhost", "Archive", null, 99, now())
        users[archive.id] = archive
        scps = loadScps()
    }

    fun newId(): String = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** The current time as an ISO-8601 string; never the same twice, so it can serve as a cursor. */
    @Synchronized
    fun now(): String {
        lastMillis = maxOf(System.currentTimeMillis(), lastMillis + 1)
        return DATE.format(Instant.ofEpochMilli(lastMillis))
    }

    fun userFromToken(header: String): User? {
        val token = header.removePrefix("Bearer ").trim()
        if (token.isEmpty()) return null
        val id = tokens.verify(token) ?: return null
        return synchronized(this) { users[id] }
    }

    fun profile(user: User) = buildJsonObject {
        put("id", user.id)
        put("username", user.username)
        put("name", user.name)
        put("role", user.role)
        put("avatarUrl", user.avatarUrl)
    }

    fun userRef(id: String): JsonElement = users[id]?.let { profile(it) } ?: JsonPrimitive(id)

    /** Whether [caller] may see [post]: others' drafts and private posts are hidden. */
    fun canSee(post: Post, caller: User?) =
        post.userId == caller?.id || (post.status != "draft" && post.visibility != "private")

    fun postJson(post: Post, caller: User?) = buildJsonObject {
        put("id", post.id)
        put("user", userRef(post.userId))
        put("title", post.title)
        put("content", post.content)
        put("media", post.media?.let {
            buildJsonObject {
                put("url", it.url)
                put("width", it.width)
                put("height", it.height)
                put("caption", it.caption)
            }
        } ?: JsonNull)
        put("sourceUrl", post.sourceUrl)
        put("visibility", post.visibility)
        put("status", post.status)
        put("createdAt", post.createdAt)
        put("updatedAt", post.updatedAt)
        put("liked", caller != null && postActions.any { it.userId == caller.id && it.postId == post.id && it.liked })
    }

    fun commentJson(comment: Comment) = buildJsonObject {
        val author = users[comment.userId]
        put("id", comment.id)
        put("user", userRef(comment.userId))
        put("post", comment.postId)
        put("username", author?.username ?: "")
        put("nickname", author?.name ?: "")
        put("content", comment.content)
        put("reportsCount", records.filter { it.kind == "comment" && it.target == comment.id }.distinctBy { it.userId }.size)
        put("createdAt", comment.createdAt)
    }

    fun scpJson(scp: JsonObject, caller: User?): JsonObject {
        val action = caller?.let { me -> scpActions.firstOrNull { it.userId == me.id && it.scpId == scp.id() } }
        return JsonObject(scp + mapOf(
            "user" to userRef(scp.getValue("user").jsonPrimitive.content),
            "saved" to JsonPrimitive(action?.flags?.get("saved") == true),
            "liked" to JsonPrimitive(action?.flags?.get("liked") == true),
            "read" to JsonPrimitive(action?.flags?.get("read") == true),
        ))
    }

    fun mediaJson(item: Media) = buildJsonObject {
        put("id", item.id)
        put("user", userRef(item.userId))
        put("url", mediaUrl(item))
        put("width", item.width)
        put("height", item.height)
        put("createdAt", item.createdAt)
        put("updatedAt", item.createdAt)
    }

    /** Removes a post with its comments and likes. */
    fun deletePost(id: String) {
        posts.remove(id)
        comments.values.removeIf { it.postId == id }
        postActions.removeIf { it.postId == id }
    }

    /** Removes a user and everything they made. */
    fun deleteUser(id: String) {
        users.remove(id)
        posts.values.filter { it.userId == id }.forEach { deletePost(it.id) }
        comments.values.removeIf { it.userId == id }
        postActions.removeIf { it.userId == id }
        scpActions.removeIf { it.userId == id }
        media.values.removeIf { it.userId == id }
        records.removeIf { it.userId == id }
        refreshTokens.values.removeIf { it == id }
    }

    fun mediaUrl(item: Media) = "${baseUrl}files/media/${item.fileName}"

    /** Reads the sample SCPs, written for this project, from scps.json beside this file. */
    private fun loadScps(): List<JsonObject> {
        val file = listOf(System.getProperty("scp001.serverData"), "stubs/server/scps.json")
            .filterNotNull().map { File(it) }.firstOrNull { it.isFile }
            ?: throw IllegalStateException("stubs/server/scps.json not found from ${File("").absolutePath}")
        val text = file.readText().replace("{base}", baseUrl)
        return (Json.parseToJsonElement(text) as JsonArray).map { scp ->
            JsonObject(scp.jsonObject + ("contentBlocks" to blocks(scp.jsonObject["contentBlocks"])))
        }
    }

    /** Content blocks with every field present (null or false where the data file leaves it out). */
    private fun blocks(value: JsonElement?): JsonElement = (value as? JsonArray)?.let { list ->
        JsonArray(list.map { item ->
            val block = item.jsonObject
            val table = block["table"] as? JsonObject
            JsonObject(listOf("title", "content", "audio").associateWith { block[it] ?: JsonNull } + mapOf(
                "table" to (table?.let { JsonObject(mapOf("headers" to (it["headers"] ?: JsonNull)) + it) } ?: JsonNull),
                "contentBlocks" to blocks(block["contentBlocks"]),
                "collapsible" to (block["collapsible"] ?: JsonPrimitive(false)),
            ))
        })
    } ?: JsonNull

    companion object {
        const val ARCHIVE_ID = "archive"
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}

fun JsonObject.id() = getValue("id").jsonPrimitive.content
