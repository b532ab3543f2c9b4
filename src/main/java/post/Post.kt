package post

import app.model.user.UserRef
import app.model.user.UserSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import posts.dtos.PostStatus
import posts.dtos.PostVisibility

/**
 * A community post. Property names are the serialized keys; `liked` is the caller's own like.
 * The bindings read the fields from Java, hence @JvmField.
 */
@Serializable
@SerialName("com.ralvovia.scp_001.posts.models.Post")
data class Post @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField @Serializable(with = UserSerializer::class)
    val user: UserRef,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val media: PostMedia? = null,
    @JvmField val sourceUrl: String? = null,
    @JvmField val visibility: PostVisibility? = null,
    @JvmField val status: PostStatus? = null,
    @JvmField val createdAt: String = "",
    @JvmField val updatedAt: String = "",
    @JvmField var liked: Boolean = false,
)
