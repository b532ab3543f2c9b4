/*
 * Serializable request body carrying the replacement text for an edited comment.
 */
package comments.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralvovia.scp_001.comments.dtos.EditPostCommentDto")
data class EditPostCommentDto(
    val content: String
)
