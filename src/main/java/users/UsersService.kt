/*
 * Holds the API, token store and error reporter that the user coroutines read.
 */
package users

import auth.AuthRepository
import errors.ErrorReporter
import kotlinx.serialization.json.Json

class UsersService(
    val api: UsersApi,
    val tokenStore: AuthRepository,
    json: Json,
    val errorReporter: ErrorReporter
) {
}
