package app.scps.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The object class of an SCP, as the archive lists it. */
@Serializable
enum class ClassType {
    @SerialName("safe") SAFE,
    @SerialName("euclid") EUCLID,
    @SerialName("keter") KETER,
    @SerialName("thaumiel") THAUMIEL,
    @SerialName("neutralized") NEUTRALIZED,
    @SerialName("apollyon") APOLLYON,
    @SerialName("archon") ARCHON
}

/** The filter DTO's name for [ClassType]. */
typealias ScpsClassType = ClassType
