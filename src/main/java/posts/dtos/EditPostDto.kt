package posts.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null fields are left unchanged; the fields named in nullify are cleared (e.g. "media").
 */
@Serializable
@SerialName("com.ralvovia.scp_001.posts.dtos.EditPostDto")
data class EditPostDto(
    val title: String? = null,
    val content: String? = null,
    val mediaId: String? = null,
    val visibility: PostVisibility? = null,
    val status: PostStatus? = null,
    val sourceUrl: String? = null,
    val nullify: List<String> = emptyList()
)
