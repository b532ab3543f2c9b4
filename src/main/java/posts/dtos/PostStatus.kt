package posts.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A post is saved as a draft (seen only by its author) or uploaded, which makes it pending.
 */
@Serializable
@SerialName("com.ralvovia.scp_001.posts.enums.PostStatus")
enum class PostStatus {
    @SerialName("draft")
    DRAFT,

    @SerialName("pending")
    PENDING
}
