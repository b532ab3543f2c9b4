/*
 * Serializable media item with a URL, width, height and an optional caption that defaults to null.
 */
package app.scps.model

import kotlinx.serialization.Serializable

@Serializable
data class ScpMedia(
    val url: String,
    val width: Int,
    val height: Int,
    @JvmField
    val caption: String? = null
) {
    companion object
}
