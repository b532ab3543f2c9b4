package app.scps

import app.scps.model.Scp
import filter.ScpsFilterDto
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logging.ErrorLogger

suspend fun getScpsContinuation(
    deps: ScpsServiceDeps,
    filter: ScpsFilterDto
): List<Scp> {
    try {
        // The token fetch is inside the try, so its failure goes to the same handler.
        val token = deps.tokenProvider.getAccessToken()
        // Example: {"page":1,"name":"x","tag":null} becomes page=1, name=x.
        val dto = deps.client.encodeToJsonElement(filter)
        // The filter's JSON fields become query parameters, each its plain text; null fields are dropped
        return deps.api.getScps(token, (dto.jsonObject.toMap().filterValues { it !is JsonNull }.mapValues { (_, value) ->
            value.jsonPrimitive.content
        }))
    } catch (e: Throwable) {
        ErrorLogger.log(e)
        return deps.errorHandler.handleError(e)
    }
}
