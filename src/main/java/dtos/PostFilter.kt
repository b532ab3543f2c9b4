package dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import posts.dtos.PostStatus
import posts.dtos.PostVisibility

/**
 * Query of GET posts. Unset fields are left out of the query; sort is "<field>,<asc|desc>" and
 * cursor the value of that field on the last post already held.
 */
@Serializable
@SerialName("com.ralvovia.scp_001.posts.dtos.GetPostsFilterDto")
data class PostFilter(
    val id: String? = null,
    val uid: String? = null,
    val visibility: PostVisibility? = null,
    val status: PostStatus? = null,
    val sort: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
