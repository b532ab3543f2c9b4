/*
 * Runs a registration request off the main thread and publishes the outcome into the register view
 * model's fields. SubmitRegistrationCoroutine wraps submitRegistration as a suspend function of a
 * CoroutineScope.
 */
package app.register

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.auth2.AuthAccessInfo
import app.state.FetchState
import auth.dtos.RegisterDto
import com.ralvovia.scp_001.auth.fragments.register_fragment.RegisterFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.j

suspend fun submitRegistration(viewModel: RegisterFragmentViewModel, request: RegisterDto) {
    try {
        // Only the repository call moves to Dispatchers.IO; the updates after it resume on the
        // caller's dispatcher.
        val accessInfo: AuthAccessInfo = withContext(Dispatchers.IO) {
            viewModel.userRepository.register(request)
        }

        viewModel.isLoading.j(false)
        viewModel.state.j(FetchState.Idle)
        // Loading and state are reset before saving and navigating; isSuccess is set only if both
        // return normally.
        viewModel.authMan.saveAuthInfo(accessInfo)
        viewModel.navMan.openHome()
        viewModel.isSuccess.j(true)
    } catch (e: Throwable) {
        // Any Throwable from the try block lands here, including one from saveAuthInfo or
        // openHome; errorMessage receives null if it has no message.
        viewModel.isLoading.j(false)
        viewModel.state.j(FetchState.Idle)
        viewModel.errorMessage.j(e.message)
    }
}

/**
 * The register tap, in the form the binding launches it: SubmitRegistrationCoroutine(viewModel, request, null) (the last argument is unused).
 */
class SubmitRegistrationCoroutine(
    private val viewModel: RegisterFragmentViewModel,
    private val request: RegisterDto,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitRegistration(viewModel, request)
}
