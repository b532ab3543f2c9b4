/*
 * Retrofit request converter that turns a value into a request body by passing its content type
 * and serialization strategy to the shared Serializer.
 */
package app.net.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class ContentBodyConverter<T>(
    private val contentType: MediaType,
    private val loader: SerializationStrategy<T>,
    private val serializer: Serializer,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody = serializer.serialize(contentType, loader, value)
}
