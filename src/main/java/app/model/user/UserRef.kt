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
    var isLoaded: Boolean,
    val id: String,
    var user: ProfileInfo?
)
