/*
 * Uploads a local file as multipart form data and returns the created media item; failures are
 * logged and then passed to the error handler.
 */
package app.media

import media.Media
import java.io.File
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadMediaContinuation(
    deps: MediaServiceDeps,
    file: File
): Media {
    try {
        val part = MultipartBody.Part.createFormData("file",
            file.name,
            file.asRequestBody("image/*".toMediaType())
        )
        val token = deps.tokenProvider.getAccessToken()
        return deps.api.uploadMedia(token, part)
    } catch (e: Throwable) {
        ErrorLogger.log(e)
        return deps.errorHandler.handleError(e)
    }
}
