/*
 * Runs a sign-in for the login screen and writes the result into the view model's LiveData. On
 * success it clears loading, sets Idle, stores the access info, navigates home and then sets
 * isSuccess; on any throwable it clears loading, sets Idle and publishes the error message.
 */
package login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.state.FetchState

import auth.dtos.LoginDto

import com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel

internal suspend fun loginTapCoroutine(viewModel: LoginFragmentViewModel, credentials: LoginDto) {
    try {
        val authInfo = viewModel.userRepository.signIn(credentials)
        viewModel.isLoading.value = false
        viewModel.state.value = FetchState.Idle
        // If storing the access info or navigating throws, the catch runs and isSuccess is never
        // set.
        viewModel.authMan.setAccessInfo(authInfo)
        viewModel.navMan.navigateToHome()
        viewModel.isSuccess.value = true
    } catch (error: Throwable) {
        viewModel.isLoading.value = false
        viewModel.state.value = FetchState.Idle
        viewModel.errorMessage.value = error.message
    }
}

/**
 * The login tap, in the form the binding launches it: LoginTapCoroutine(viewModel, credentials, null) (the last argument is unused).
 */
class LoginTapCoroutine(
    private val viewModel: LoginFragmentViewModel,
    private val credentials: LoginDto,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginTapCoroutine(viewModel, credentials)
}
