package app.media

import auth.AuthRepository
import errors.ErrorHandler
import kotlinx.serialization.json.Json

/**
 * Holds what the media functions need. client encodes filters into query parameters.
 */
class MediaServiceDeps(
    val api: MediaApi,
    val tokenProvider: AuthRepository,
    val client: Json,
    val errorHandler: ErrorHandler
)
