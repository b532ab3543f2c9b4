package app.model.user

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * A UserRef is sent either as the user's id or as the user's profile: a string gives an unloaded
 * ref, an object a loaded one. A loaded ref is written as its profile, otherwise as its id.
 */
object UserSerializer : KSerializer<UserRef> {
    override val descriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): UserRef {
        val input = decoder as? JsonDecoder ?: throw SerializationException("A UserRef is read from JSON only")
        val element = input.decodeJsonElement()
        if (element is JsonPrimitive) {
            return UserRef(false, element.content, null)
        }
        val user = input.json.decodeFromJsonElement(ProfileInfo.serializer(), element)
        return UserRef(true, user.id, user)
    }

    override fun serialize(encoder: Encoder, value: UserRef) {
        val user = value.user
        if (value.isLoaded && user != null) {
            encoder.encodeSerializableValue(ProfileInfo.serializer(), user)
        } else {
            encoder.encodeString(value.id)
        }
    }
}
