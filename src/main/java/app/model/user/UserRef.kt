package app.model.user

import kotlinx.serialization.Serializable

/**
 * A UserRef object may be either a user id, or the bare minimum
 * public information of the user
 *
 * UserRef uses a custom serializer
 */
@Serializable(with = UserSerializer::class)
data class UserRef(
    @JvmField
    var isLoaded: Boolean,
    @JvmField
    val id: String,
    @JvmField
    var user: ProfileInfo?
) {
    /** The user's profile under the names the post screens read. */
    val profile: ProfileInfo? get() = user
    val info: ProfileInfo? get() = user
}
