/*
 * Serializable filter for fetching post comments; every field is nullable and defaults to null, so
 * callers set only the criteria they need.
 */
package comments.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralvovia.scp_001.comments.dtos.GetPostCommentsFilterDto")
data class GetPostCommentsFilterDto(
    val id: String? = null,
    val uid: String? = null,
    val pid: String? = null,
    val sort: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
