package app.scps.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Who may see an SCP entry. */
@Serializable
enum class Visibility {
    @SerialName("public") PUBLIC,
    @SerialName("private") PRIVATE
}

/** The filter DTO's name for [Visibility]. */
typealias ScpsVisibility = Visibility
