package emailupdate

import auth.AuthRepository

/** Asks the server to change the signed-in user's e-mail address to [email]. */
suspend fun emailUpdateCoroutine(repository: AuthRepository, email: String) = repository.requestEmailUpdate(email)
