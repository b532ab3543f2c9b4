/*
 * Serializable holder for an access token and an optional refresh token, which defaults to null
 * when absent.
 */
package app.auth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

    @Serializable
    @SerialName("com.ralvovia.scp_001.auth.objects.AuthAccessInfo")
    data class AuthAccessInfo(
        val accessToken: String,
        val refreshToken: String? = null
    ){
        companion object {}
    }
