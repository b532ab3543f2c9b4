/*
 * Pairs a ReadStatus type with a boolean state; neither field has a default.
 */
package solvoNex

import actions.ReadStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.scp_001.actions.dtos.CreateBelvoLinDto")
data class CreateBelvoLinDto (
    val type: ReadStatus,
    val state: Boolean
)
