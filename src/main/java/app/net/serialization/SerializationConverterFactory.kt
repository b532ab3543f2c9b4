/*
 * Retrofit converter factory that looks up a kotlinx serializer for each request or response type
 * in the Serializer's module and wraps it in a converter.
 */
package app.net.serialization

import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class SerializationConverterFactory(private val contentType: MediaType, private val serializer: Serializer) : Converter.Factory() {
    override fun requestBodyConverter(type: Type, annotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // Accepts every type and never returns null, so Retrofit never falls through to a later
        // factory; the lookup throws for a type with no serializer.
        val loader = serializer.json.serializersModule.serializer(type)

        return ContentBodyConverter(contentType, loader, serializer)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val loader = serializer.json.serializersModule.serializer(type)

        return RequestBodyConverter(loader, serializer)
    }
}
