package actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kinds of action a user sets on an SCP; also the sort option of the SCP actions list. */
@Serializable
@SerialName("com.ralvovia.scp_001.actions.enums.ScpActionsType")
enum class ReadStatus {
    @SerialName("read")
    READ,

    @SerialName("liked")
    LIKED,

    @SerialName("saved")
    SAVED;

    fun label(): String = when (this) {
        READ -> "Read"
        LIKED -> "Liked"
        SAVED -> "Saved"
    }
}
