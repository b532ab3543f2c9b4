/*
 * Pairs a PostActionsType with a boolean state; both fields are required when decoding.
 */
package solvoNex

import actions.PostActionsType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.scp_001.actions.dtos.CreatePostActionsDto")
data class CreatePostActionsDto (
    val type: PostActionsType,
    val state: Boolean
)
