package app.scps.model

import kotlinx.serialization.KSerializer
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
 * An ScpRef is either the SCP's id (a JSON string) or the whole SCP (a JSON object). It is
 * written back the same way: the SCP when loaded, else the id.
 */
object ScpRefSerializer : KSerializer<ScpRef> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.scps.model.ScpRef")

    override fun deserialize(decoder: Decoder): ScpRef {
        val json = decoder as JsonDecoder
        return when (val element = json.decodeJsonElement()) {
            is JsonObject -> {
                val scp = json.json.decodeFromJsonElement(Scp.serializer(), element)
                ScpRef(true, scp.id, scp)
            }
            else -> ScpRef(false, element.jsonPrimitive.content, null)
        }
    }

    override fun serialize(encoder: Encoder, value: ScpRef) {
        val json = encoder as JsonEncoder
        val scp = value.scp
        if (value.isLoaded && scp != null) json.encodeJsonElement(json.json.encodeToJsonElement(Scp.serializer(), scp))
        else json.encodeJsonElement(JsonPrimitive(value.id))
    }
}
