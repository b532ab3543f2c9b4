/*
 * Bundles the API, token source, JSON encoder and error handler that the media functions share.
 * Each of its three operations passes this object to the matching top-level function.
 */
package app.media

import auth.AuthRepository
import errors.ErrorHandler
import java.io.File
import kotlinx.serialization.json.Json
import media.Media
import mediafilter.MediaFilter

class MediaServiceDeps(
    val api: MediaApi,
    val tokenProvider: AuthRepository,
    val client: Json,
    val errorHandler: ErrorHandler
) {
    suspend fun getMedia(filter: MediaFilter): List<Media> = getMediaContinuation(this, filter)

    suspend fun uploadMedia(file: File): Media = uploadMediaContinuation(this, file)

    suspend fun deleteMedia(mediaId: String) = deleteMediaContinuation(this, mediaId)
}
