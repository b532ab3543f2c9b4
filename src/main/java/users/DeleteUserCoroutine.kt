package users

import logging.ErrorLog
import users.dtos.DeleteUserDto

/**
 * Failures are logged, then reported, which throws them, so callers never take a failure for success.
 */
internal suspend fun deleteUserCoroutine(service: UsersService, userId: String, deleteUserDto: DeleteUserDto) {
    try {
        // Fetched inside the try, so a token failure is caught too.
        val accessToken = service.tokenStore.getAccessToken()
        service.api.deleteUser (
            accessToken = accessToken,
            id = userId,
            deleteUserDto = deleteUserDto
        )
    } catch (error: Throwable) {
        ErrorLog.log(error)
        service.errorReporter.report(error)
    }
}
