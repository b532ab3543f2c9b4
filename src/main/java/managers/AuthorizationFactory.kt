package managers

import app.core.ErrorReporter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import retrofit2.HttpException

/**
 * The error reporter the app builds. A failed response's body {"message": ...} (a text, or a list
 * whose first text is taken) becomes the exception message; other failures are thrown as they are.
 */
class AuthorizationFactory(private val json: Json) : ErrorReporter {
    override fun report(error: Throwable): Nothing {
        if (error !is HttpException) throw error
        val message = runCatching {
            val body = error.response()?.errorBody()?.string()
            val element = body?.let { json.parseToJsonElement(it).jsonObject["message"] }
            ((if (element is JsonArray) element.firstOrNull() else element) as? JsonPrimitive)?.contentOrNull
        }.getOrNull()
        throw Exception(message ?: "HTTP ${error.code()}", error)
    }
}
