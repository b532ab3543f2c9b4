/*
 * Holds the API, token source, JSON encoder and error handler for Scp lookups, and getScps passes
 * it to getScpsContinuation.
 */
package app.scps

import app.scps.model.Scp
import auth.AuthRepository
import filter.ScpsFilterDto
import errors.ErrorHandler
import kotlinx.serialization.json.Json

class ScpsServiceDeps(
    val api: ScpsApi,
    val tokenProvider: AuthRepository,
    val client: Json,
    val errorHandler: ErrorHandler
) {
    suspend fun getScps(filter: ScpsFilterDto): List<Scp> = getScpsContinuation(this, filter)
}
