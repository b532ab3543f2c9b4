/*
 * Holds a required PostActionsType plus nullable fields, including pid, defaulting to null.
 */
package solvoNex

import actions.PostActionsType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted fields decode to null; type must always be present in input.
 */
@Serializable
@SerialName("com.example.scp_001.actions.dtos.GetPostActionsFilterDto")
data class GetPostActionsFilterDto(
    val id: String? = null,
    val uid: String? = null,
    val pid: String? = null,
    val type: PostActionsType,

    val sort: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
