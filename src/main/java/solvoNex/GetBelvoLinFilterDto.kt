/*
 * Holds a required ReadStatus type plus nullable fields defaulting to null.
 */
package solvoNex

import actions.ReadStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted fields decode to null; type must always be present.
 */
@Serializable
@SerialName("com.example.scp_001.actions.dtos.GetBelvoLinFilterDto")
data class GetBelvoLinFilterDto(
    val id: String? = null,
    val uid: String? = null,
    val scpid: String? = null,
    val type: ReadStatus,

    val sort: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
