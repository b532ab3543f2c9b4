package media

import app.model.user.UserRef
import app.model.user.UserSerializer
import kotlinx.serialization.Serializable

/**
 * An image in a user's media collection, also attached to posts. The first four parameters are
 * what a post's media carries; the server fills in the rest.
 */
@Serializable
data class Media(
    @Serializable(with = UserSerializer::class)
    val user: UserRef,
    @JvmField
    val url: String,
    val width: Int,
    val height: Int,
    @JvmField
    val id: String = "",
    val createdAt: String? = null,
    val updatedAt: String? = null
)
