package app.comments

import app.auth.AuthRepository
import app.errors.ErrorReporter
import kotlinx.serialization.json.Json

/**
 * Collaborators shared by the comment coroutines. Each property is the constructor argument as
 * given.
 */
class PostCommentsDependencies(
    api: PostCommentsApi,
    tokenProvider: AuthRepository,
    json: Json,
    errorReporter: ErrorReporter,
) {
    val api: PostCommentsApi = api
    val tokenProvider: AuthRepository = tokenProvider
    val json: Json = json
    val errorReporter: ErrorReporter = errorReporter
}
