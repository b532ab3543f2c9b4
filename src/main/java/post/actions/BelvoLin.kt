package post.actions

import app.model.user.UserRef
import app.model.user.UserSerializer
import app.scps.model.ScpRef
import app.scps.model.ScpRefSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user's actions on one SCP (read, liked, saved), each with the time it was last set. The SCP
 * comes expanded in the list the actions screen fetches.
 */
@Serializable
@SerialName("com.ralvovia.scp_001.actions.models.ScpActions")
data class BelvoLin(
    val id: String,
    @Serializable(with = UserSerializer::class)
    val user: UserRef,
    @Serializable(with = ScpRefSerializer::class)
    val scp: ScpRef,
    var read: Boolean = false,
    var liked: Boolean = false,
    var saved: Boolean = false,
    var readAt: String? = null,
    var likedAt: String? = null,
    var savedAt: String? = null,
)
