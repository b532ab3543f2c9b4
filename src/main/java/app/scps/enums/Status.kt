package app.scps.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Publication status of an SCP entry. */
@Serializable
enum class Status {
    @SerialName("draft") DRAFT,
    @SerialName("pending") PENDING,
    @SerialName("published") PUBLISHED
}

/** The filter DTO's name for [Status]. */
typealias ScpsStatus = Status
