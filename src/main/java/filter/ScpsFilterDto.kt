/*
 * Carries optional filter fields for a query, all defaulting to null so a caller sets only the
 * ones it needs.
 */
package filter

import app.scps.enums.ScpsClassType
import app.scps.enums.ScpsStatus
import app.scps.enums.ScpsVisibility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralvovia.scp_001.scps.dtos.GetScpsFilterDto")
data class ScpsFilterDto(
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null,
    val number: Int? = null,
    val series: Int? = null,
    val classType: ScpsClassType? = null,
    val visibility: ScpsVisibility? = null,
    val status: ScpsStatus? = null,
    val sort: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
