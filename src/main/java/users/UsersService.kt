package users

import auth.AuthRepository
import errors.ErrorReporter
import kotlinx.serialization.json.Json as p_2

/**
 * Holds the API, token source and error reporter used by the users coroutines.
 */
class UsersService(
    val api: UsersApi,
    val tokenStore: AuthRepository,
    json: p_2,
    val errorReporter: ErrorReporter
) {
}
