/*
 * Fetches the media list for a filter: the shared Json instance serializes the filter, its
 * top-level fields are flattened into a string map, and the map is sent as query parameters with
 * the token.
 */
package app.media

import media.Media
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import logging.ErrorLogger
import mediafilter.MediaFilter

suspend fun getMediaContinuation(deps: MediaServiceDeps, filter: MediaFilter): List<Media> {
    try {
        val token = deps.tokenProvider.getAccessToken()
        // Example: a filter encoding to {"type":"image","limit":20,"owner":null} yields type=image
        // and limit=20.
        val dto = deps.client.encodeToJsonElement(filter)
        // The filter's JSON fields become query parameters; quotes are stripped and null fields dropped
        return deps.api.getMedia(token, (dto.jsonObject.toMap().mapValues { (_, value) ->
            value.toString().replace("\"", "")
        }.filter { it.value != "null" }))
    } catch (e: Throwable) {
        // The handler's result is returned in place of the API's list.
        ErrorLogger.log(e)
        return deps.errorHandler.handleError(e)
    }
}
