/*
 * Serializable JWT payload carrying an id plus issued-at and expiry claims.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class JwtPayload(
    val id: String,
    val iat: Long,
    val exp: Long,
)
