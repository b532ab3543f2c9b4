/*
 * Serializable table of string rows; headers are optional and default to null when absent.
 */
package app.scps.model

import kotlinx.serialization.Serializable

@Serializable
data class ScpTable(val headers: List<String>? = null, val rows: List<List<String>>) {
    companion object
}
