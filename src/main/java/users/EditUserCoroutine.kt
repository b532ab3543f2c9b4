package users

import logging.ErrorLog
import users.dtos.EditUserDto
import app.model.user.ProfileInfo

/**
 * Returns the server's updated profile; errors are logged, then reported, which throws them.
 */
internal suspend fun editUserCoroutine(service: UsersService, userId: String, editUserDto: EditUserDto): ProfileInfo? {
    try {
        // Fetched inside the try, so a token failure is caught too.
        val accessToken = service.tokenStore.getAccessToken()
        return service.api.editUser (
            accessToken = accessToken,
            id = userId,
            editUserDto = editUserDto
        )
    } catch (error: Throwable) {
        ErrorLog.log(error)
        service.errorReporter.report(error)
    }
}

/** The edit as SaveAccountCoroutine calls it: EditUserCoroutine(service, id, request)(). */
class EditUserCoroutine(private val service: UsersService, private val userId: String, private val editUserDto: EditUserDto) {
    suspend operator fun invoke(): ProfileInfo =
        editUserCoroutine(service, userId, editUserDto) ?: error("The server sent no profile.")
}
