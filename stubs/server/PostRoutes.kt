// Part of the REST server stand-in (see ApiServer.kt): posts, their comments, likes (actions/posts)
// and the reports of posts and comments.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val STATUSES = setOf("draft", "pending", "approved", "rejected")
private val VISIBILITIES = setOf("public", "private")

fun postRoutes(store: Store): List<Pair<String, (Call) -> Reply>> = listOf(
    "GET posts" to { call ->
        val me = call.user
        synchronized(store) {
            val posts = store.posts.values.filter { post ->
                store.canSee(post, me) &&
                    call.filter("id").let { it == null || it == post.id } &&
                    call.filter("uid").let { it == null || it == post.userId } &&
                    call.filter("status").let { it == null || it == post.status } &&
                    call.filter("visibility").let { it == null || it == post.visibility }
            }
            call.page(posts.map { store.postJson(it, me) }, "createdAt,desc")
        }
    },
    "POST posts" to { call ->
        val me = call.me()
        val body = call.json()
        val title = body.required("title")
        val content = body.required("content")
        synchronized(store) {
            val post = Post(
                store.newId(), me.id, title, content,
                body.text("mediaId")?.let { media(store, me, it) },
                body.text("sourceUrl"),
                choice(body.text("visibility"), VISIBILITIES, "visibility") ?: "public",
                choice(body.text("status"), setOf("draft", "pending"), "status") ?: "pending",
                store.now(),
            )
            store.posts[post.id] = post
            Reply.JsonBody(store.postJson(post, me))
        }
    },
    "PATCH posts/{id}" to { call ->
        val me = call.me()
        val body = call.json()
        synchronized(store) {
            val post = ownPost(call, me)
            body.text("title")?.let { post.title = it.ifBlank { throw ApiError(400, "Please fill in title.") } }
            body.text("content")?.let { post.content = it.ifBlank { throw ApiError(400, "Please fill in content.") } }
            body.text("mediaId")?.let { post.media = media(store, me, it) }
            body.text("sourceUrl")?.let { post.sourceUrl = it }
            choice(body.text("visibility"), VISIBILITIES, "visibility")?.let { post.visibility = it }
            choice(body.text("status"), setOf("draft", "pending"), "status")?.let { post.status = it }
            for (field in (body["nullify"] as? JsonArray).orEmpty()) {
                when ((field as? JsonPrimitive)?.content) {
                    "media", "mediaId" -> post.media = null
                    "sourceUrl" -> post.sourceUrl = null
                    else -> throw ApiError(400, "Cannot clear $field.")
                }
            }
            post.updatedAt = store.now()
            Reply.JsonBody(store.postJson(post, me))
        }
    },
    "DELETE posts/{id}" to { call ->
        val me = call.me()
        synchronized(store) { store.deletePost(ownPost(call, me).id) }
        Reply.Empty
    },
    "GET comments/posts" to { call ->
        val me = call.user
        synchronized(store) {
            val comments = store.comments.values.filter { comment ->
                store.posts[comment.postId]?.let { store.canSee(it, me) } == true &&
                    call.filter("id").let { it == null || it == comment.id } &&
                    call.filter("uid").let { it == null || it == comment.userId } &&
                    call.filter("pid").let { it == null || it == comment.postId }
            }
            call.page(comments.map { store.commentJson(it) }, "createdAt,desc")
        }
    },
    "POST comments/posts/{postId}" to { call ->
        val me = call.me()
        val content = commentText(call)
        synchronized(store) {
            val post = visiblePost(store, call.param("postId"), me)
            val comment = Comment(store.newId(), me.id, post.id, content, store.now())
            store.comments[comment.id] = comment
            Reply.JsonBody(store.commentJson(comment))
        }
    },
    "PATCH comments/posts/{id}" to { call ->
        val me = call.me()
        val content = commentText(call)
        synchronized(store) {
            val comment = ownComment(call, me)
            comment.content = content
            Reply.JsonBody(store.commentJson(comment))
        }
    },
    "DELETE comments/posts/{id}" to { call ->
        val me = call.me()
        synchronized(store) { store.comments.remove(ownComment(call, me).id) }
        Reply.Empty
    },
    "POST actions/posts/{id}" to { call ->
        val me = call.me()
        val body = call.json()
        if (body.text("type") != "liked") throw ApiError(400, "The type must be liked.")
        val state = body.flag("state")
        synchronized(store) {
            val post = visiblePost(store, call.param("id"), me)
            val action = store.postActions.firstOrNull { it.userId == me.id && it.postId == post.id }
                ?: PostAction(store.newId(), me.id, post.id).also { store.postActions.add(it) }
            action.liked = state
            action.likedAt = if (state) store.now() else null
        }
        Reply.Empty
    },
    "GET actions/posts" to { call ->
        val me = call.me()
        val type = call.filter("type")
        if (type != null && type != "liked") throw ApiError(400, "The type must be liked.")
        synchronized(store) {
            val actions = store.postActions.filter { action ->
                action.userId == me.id &&
                    store.posts[action.postId]?.let { store.canSee(it, me) } == true &&
                    (type == null || action.liked) &&
                    call.filter("id").let { it == null || it == action.id } &&
                    call.filter("uid").let { it == null || it == action.userId } &&
                    call.filter("pid").let { it == null || it == action.postId }
            }
            call.page(actions.map { action ->
                buildJsonObject {
                    put("id", action.id)
                    put("user", store.userRef(action.userId))
                    put("post", store.postJson(store.posts.getValue(action.postId), me))
                    put("liked", action.liked)
                    put("likedAt", action.likedAt)
                }
            }, "likedAt,desc")
        }
    },
    "POST reports/posts/{id}" to { call ->
        val me = call.me()
        synchronized(store) { report(store, me, "post", visiblePost(store, call.param("id"), me).id) }
        Reply.Empty
    },
    "POST reports/comments/posts/{id}" to { call ->
        val me = call.me()
        synchronized(store) {
            val comment = store.comments[call.param("id")]?.takeIf { comment ->
                store.posts[comment.postId]?.let { store.canSee(it, me) } == true
            } ?: throw ApiError(404, "This comment no longer exists.")
            report(store, me, "comment", comment.id)
        }
        Reply.Empty
    },
)

private fun choice(value: String?, allowed: Set<String>, name: String): String? {
    if (value != null && value !in allowed) throw ApiError(400, "$name must be one of ${allowed.joinToString()}.")
    return value
}

/** The caller's own media, named by its url or its id, as a post's media. */
private fun media(store: Store, me: User, urlOrId: String): PostMedia {
    val item = store.media.values.firstOrNull { it.userId == me.id && (it.id == urlOrId || store.mediaUrl(it) == urlOrId) }
        ?: throw ApiError(400, "This media does not exist.")
    return PostMedia(store.mediaUrl(item), item.width, item.height, null)
}

private fun visiblePost(store: Store, id: String, me: User?): Post =
    store.posts[id]?.takeIf { store.canSee(it, me) } ?: throw ApiError(404, "This post no longer exists.")

private fun ownPost(call: Call, me: User): Post {
    val post = visiblePost(call.store, call.param("id"), me)
    if (post.userId != me.id) throw ApiError(403, "This is not your post.")
    return post
}

private fun ownComment(call: Call, me: User): Comment {
    val comment = call.store.comments[call.param("id")] ?: throw ApiError(404, "This comment no longer exists.")
    if (comment.userId != me.id) throw ApiError(403, "This is not your comment.")
    return comment
}

private fun commentText(call: Call): String {
    val content = call.json().required("content")
    if (content.codePointCount(0, content.length) > 255) throw ApiError(400, "Your comment is over the character limit.")
    return content
}

private fun report(store: Store, me: User, kind: String, target: String) {
    if (store.records.none { it.kind == kind && it.userId == me.id && it.target == target }) {
        store.records.add(Record(kind, me.id, target, store.now()))
    }
}
