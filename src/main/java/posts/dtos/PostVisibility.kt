/*
 * A post's visibility, public or private, serialized as lowercase SerialName strings.
 */
package posts.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralvovia.scp_001.posts.enums.PostVisibility")
enum class PostVisibility {
    @SerialName("public")
    PUBLIC,

    @SerialName("private")
    PRIVATE
}
