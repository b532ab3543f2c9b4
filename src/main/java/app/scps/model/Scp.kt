/*
 * Describes one catalogued entry as a serializable value, with the owning user encoded through a
 * custom serializer. It mixes fixed catalogue data with three mutable flags that can change after
 * decoding.
 */
package app.scps.model

import app.model.user.UserRef
import app.model.user.UserSerializer
import app.scps.enums.ClassType
import app.scps.enums.Length
import app.scps.enums.Status
import app.scps.enums.Visibility
import kotlinx.serialization.Serializable

/**
 * Because media, sourceUrl and license default to null, input may omit them; saved, liked and read
 * are vars with no default, so each must be present.
 */
@Serializable
data class Scp(
    val id: String,
    @Serializable(with = UserSerializer::class)
    val user: UserRef,
    @JvmField
    val name: String,
    val number: Int,
    val series: Int,
    val classType: ClassType,
    val contentBlocks: List<ContentBlock>,
    @JvmField
    val media: ScpMedia? = null,

    @JvmField
    val sourceUrl: String? = null,
    @JvmField
    val license: String? = null,

    @JvmField
    val length: Length,
    val visibility: Visibility,
    val status: Status,


    val updatedAt: String,
    val createdAt: String,

    @JvmField
    var saved: Boolean,
    @JvmField
    var liked: Boolean,
    @JvmField
    var read: Boolean
    )
