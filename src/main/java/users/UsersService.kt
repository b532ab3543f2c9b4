package users

import auth.AuthRepository
import errors.ErrorReporter
import xd.p_2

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
