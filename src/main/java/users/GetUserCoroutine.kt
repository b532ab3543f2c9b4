package users

import logging.ErrorLog
import app.model.user.ProfileInfo

/**
 * Loads the current user's profile; failures are logged, then reported, which throws them.
 */
internal suspend fun getUserCoroutine(service: UsersService): ProfileInfo? {
    try {
        val accessToken = service.tokenStore.getAccessToken()
        return service.api.getCurrentUser(accessToken)
    } catch (error: Throwable) {
        ErrorLog.log(error)
        service.errorReporter.report(error)
    }
}
