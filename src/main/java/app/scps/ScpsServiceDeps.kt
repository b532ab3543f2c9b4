package app.scps

import auth.AuthRepository
import errors.ErrorHandler
import kotlinx.serialization.json.Json

/**
 * Holds what getScpsContinuation needs. client encodes filters into query parameters.
 */
class ScpsServiceDeps(
    val api: ScpsApi,
    val tokenProvider: AuthRepository,
    val client: Json,
    val errorHandler: ErrorHandler
)
