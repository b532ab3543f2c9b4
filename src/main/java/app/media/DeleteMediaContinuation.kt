/*
 * Deletes one media item by id with a freshly fetched access token; any failure is logged, then
 * passed to the error handler.
 */
package app.media

import logging.ErrorLogger

suspend fun deleteMediaContinuation(
    deps: MediaServiceDeps,
    mediaId: String
) {
    try {
        val token = deps.tokenProvider.getAccessToken()
        return deps.api.deleteMedia(token, mediaId)
    } catch (e: Throwable) {
        ErrorLogger.log(e)
        return deps.errorHandler.handleError(e)
    }
}
