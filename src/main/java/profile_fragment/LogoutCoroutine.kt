/*
 * Asks the auth repository to log out the given access info. A failure is reported but not
 * rethrown, so it never escapes the launching coroutine.
 */
package profile_fragment

import app.auth2.AuthAccessInfo

import logging.ErrorReporter

class LogoutCoroutine(
    private val viewModel: ProfileFragmentViewModel,
    private val request: AuthAccessInfo
) {
    suspend operator fun invoke() {
        try {
            viewModel.authRepository.logout(request)
        } catch (error: Throwable) {
            ErrorReporter.report(error)
        }
    }
}
