package auth.dtos

import kotlinx.serialization.Serializable

@Serializable
data class LoginDto(val email: String, val password: String)

@Serializable
data class RegisterDto(val username: String, val email: String, val password: String)

/** The body of a password reset request and of an e-mail update request. */
@Serializable
data class EmailDto(val email: String)
