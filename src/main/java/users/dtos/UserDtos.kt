package users.dtos

import kotlinx.serialization.Serializable

/** The account's password, which the server checks before it deletes the account. */
@Serializable
data class DeleteUserDto(val password: String)

/** A change to the account; a null field stays as it is. */
@Serializable
data class EditUserDto(
    val displayName: String? = null,
    val fcmToken: String? = null,
    val email: String? = null,
    val password: String? = null
)
