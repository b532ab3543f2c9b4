/*
 * Serializable post-action enum with one value, LIKED, serialized as "liked", plus a display
 * label.
 */
package actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralvovia.scp_001.actions.enums.PostActionsType")
enum class PostActionsType {
    @SerialName("liked")
    LIKED;

    fun handleAction() {
        when (this) {
            LIKED -> {}
        }
    }

    fun displayName(): String = when (this) {
        LIKED -> "Liked"
    }

}
