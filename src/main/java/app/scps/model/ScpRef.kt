/*
 * Reference by id with a mutable isLoaded flag, serialized through ScpRefSerializer; scp may be
 * null.
 */
package app.scps.model

import kotlinx.serialization.Serializable

@Serializable(ScpRefSerializer::class)
data class ScpRef(var isLoaded: Boolean, val id: String, val scp: Scp?) {
    companion object
}
