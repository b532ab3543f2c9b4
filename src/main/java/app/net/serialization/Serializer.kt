/*
 * Bridges kotlinx serialization and OkHttp bodies. JsonSerializer decodes a response by reading
 * the whole body as a string. It encodes a request to a string, then to bytes in the media type's
 * charset, adding UTF-8 to the media type when it names no charset.
 */
package app.net.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

sealed class Serializer {
    abstract val json: StringFormat

    abstract fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    class JsonSerializer(json: Json) : Serializer() {
        override val json: StringFormat = json

        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // Reads the whole body into memory; OkHttp's string() consumes and closes the body.
            val string = body.string()

            return json.decodeFromString(loader, string)
        }

        override fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody {
            val string = json.encodeToString(saver, value)

            // Without a charset in the media type, UTF-8 is used and added to it.
            val (mediaType, charset) = run {
                val charset = contentType.charset()

                // For example, application/json becomes application/json; charset=utf-8 and is
                // encoded as UTF-8, so the bytes and the declared charset always match.
                return@run if (charset == null) {
                    "$contentType; charset=utf-8".toMediaTypeOrNull() to Charsets.UTF_8
                } else {
                    contentType to charset
                }
            }

            val bytes = string.toByteArray(charset)

            return bytes.toRequestBody(mediaType, 0, bytes.size)
        }
    }
}
