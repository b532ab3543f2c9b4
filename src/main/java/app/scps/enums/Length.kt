package app.scps.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Reading length of an SCP article; label is the card's subtitle. */
@Serializable
enum class Length(@JvmField val label: String) {
    @SerialName("short") SHORT("Short"),
    @SerialName("medium") MEDIUM("Medium"),
    @SerialName("long") LONG("Long")
}
