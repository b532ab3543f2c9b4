/*
 * Kotlinx-serializable value for one comment on a post: ids, author and post references, name
 * fields, text, report count and a creation-time string.
 */
package app.comments2

import app.model.user.UserRef
import post.PostRef
import kotlinx.serialization.Serializable

@Serializable
data class PostComment(
    val id: String,
    val user: UserRef,
    val post: PostRef,
    @JvmField
    val username: String,
    @JvmField
    val nickname: String,
    @JvmField
    val content: String,
    val reportsCount: Int,
    val createdAt: String,
)
