/*
 * Builds a Retrofit with SerializationConverterFactory and a JSON serializer, then checks both
 * directions. A request body is encoded to UTF-8 JSON with a charset in its content type, and a
 * JSON response body decodes back to an equal Item.
 */
package app.net.serialization

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

class SerializationConverterFactoryTest {
    @Serializable
    data class Item(val id: Int, val name: String)

    /**
     * The builder requires a base url, but it is never contacted: the converters are only looked
     * up and called directly.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
        .addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), Serializer.JsonSerializer(Json)))
        .build()

    @Test
    fun requestBodiesAreJsonWithUtf8AndResponsesDecode() {
        @Suppress("UNCHECKED_CAST")
        val request = retrofit.requestBodyConverter<Item>(Item::class.java, emptyArray(), emptyArray())
        val body = request.convert(Item(1, "Ä"))!!
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        /**
         * The non-ASCII name checks that the bytes are UTF-8, since any other encoding would not
         * read back as Ä.
         */
        assertEquals("""{"id":1,"name":"Ä"}""", Buffer().also { body.writeTo(it) }.readUtf8())

        val response = retrofit.responseBodyConverter<Item>(Item::class.java, emptyArray())
        assertEquals(Item(2, "b"), response.convert("""{"id":2,"name":"b"}""".toResponseBody()))
    }
}
