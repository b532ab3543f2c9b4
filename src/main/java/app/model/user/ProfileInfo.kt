package app.model.user

import app.users.enums.UserRole
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A user's public profile, as users/me and the users of posts, comments and SCP actions carry it:
 * {"id", "username", "name", "role": <level>, "avatarUrl"}. The bindings read the fields directly.
 */
@Serializable
data class ProfileInfo(
    @JvmField val id: String,
    @JvmField val username: String,
    @JvmField val name: String,
    @JvmField val role: UserRole,
    @JvmField val avatarUrl: String? = null,
) {
    /** The @handle shown with the name is the username. */
    @Transient
    @JvmField
    val handle: String = username
}
