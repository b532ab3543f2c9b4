/*
 * Defines user roles, each carrying an integer level, and serializes a role as just that level;
 * decoding maps an integer back to the role that holds it.
 */
package app.users.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Enumerates the various roles a user can have on this application.
 */
@Serializable(with = UserRole.Companion::class)
enum class UserRole(val level: Int) {
    UnverifiedUser(1),
    VerifiedUser(2),
    Moderator(50),
    Admin(99)
    ;

    /** Serializes a role as its level. */
    companion object: KSerializer<UserRole> {
        override fun serialize(encoder: Encoder, value: UserRole) =
            encoder.encodeInt(value.level)
        /**
         * Scans all roles for a matching level, so 50 decodes to Moderator; a level no role has,
         * such as 3, makes first() throw NoSuchElementException.
         */
        override fun deserialize(decoder: Decoder) =
            decoder.decodeInt().let { level -> values().first { role -> role.level == level } }

        /**
         * Describes the encoded form as a primitive integer, matching serialize and deserialize.
         */
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor("app.users.enums.UserRole", PrimitiveKind.INT)
    }
}
