package post

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/**
 * A post as another object refers to it: either only its id, or the whole post.
 */
@Serializable(with = PostRefSerializer::class)
data class PostRef(var isLoaded: Boolean, val id: String, val post: Post?)

/**
 * Reads a JSON string as an unloaded reference and a JSON object as a loaded one; writes the post
 * when it is loaded and the id otherwise.
 */
object PostRefSerializer : KSerializer<PostRef> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("post.PostRef")

    override fun deserialize(decoder: Decoder): PostRef {
        val input = decoder as JsonDecoder
        val element = input.decodeJsonElement()
        if (element is JsonObject) {
            val post = input.json.decodeFromJsonElement(Post.serializer(), element)
            return PostRef(true, post.id, post)
        }
        return PostRef(false, element.jsonPrimitive.content, null)
    }

    override fun serialize(encoder: Encoder, value: PostRef) {
        val output = encoder as JsonEncoder
        val post = value.post
        if (value.isLoaded && post != null) {
            output.encodeJsonElement(output.json.encodeToJsonElement(Post.serializer(), post))
        } else {
            output.encodeJsonElement(JsonPrimitive(value.id))
        }
    }
}
