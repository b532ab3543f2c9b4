package posts.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The attached media is sent by its URL under "mediaId".
 */
@Serializable
@SerialName("com.ralvovia.scp_001.posts.dtos.CreatePostDto")
data class CreatePostDto(
    val title: String,
    val content: String,
    val mediaId: String? = null,
    val visibility: PostVisibility? = null,
    val status: PostStatus? = null,
    val sourceUrl: String? = null
)
