/*
 * Retrofit response converter that decodes a response body into a value through the shared
 * Serializer.
 */
package app.net.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

class RequestBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = serializer.deserialize(loader, value)
}
