/*
 * Sends a password update request for an email and drives the screen's state from the result. The
 * request runs on the IO dispatcher; on success the confirmation text is published through
 * `errorMessage` and the screen navigates back, and on any failure loading and state are reset and
 * the throwable's message is shown. A callable class wraps the call in the shape the binding
 * launches.
 */
package app.passupdate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.state.FetchState
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.App
import com.ralvovia.scp_001.auth.fragments.pass_update_fragment.PassUpdateFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PassUpdateFragmentViewModel.didTapButtonRequest(email: String){
    try {
        withContext(Dispatchers.IO){
            passwordRepository.requestPassUpdate(email)
        }
        isLoading.value = false
        state.value = FetchState.Idle
        // The success confirmation reuses the error channel, so the same observer displays it.
        errorMessage.value = App.context.getString(R.string.alert_pass_update_sent)
        navMan.back()
    } catch (e: Exception){
        isLoading.value = false
        state.value = FetchState.Idle
        errorMessage.value = e.message
    } catch (e: Error){
        isLoading.value = false
        state.value = FetchState.Idle
        errorMessage.value = e.message
    } catch (e: Throwable){
        isLoading.value = false
        state.value = FetchState.Idle
        errorMessage.value = e.message
    }
}

/**
 * The password change request, in the form the binding launches it: PassUpdateRequestCoroutine(viewModel, email, null) (the last argument is unused).
 */
class PassUpdateRequestCoroutine(
    private val viewModel: PassUpdateFragmentViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the call runs in whatever coroutine invokes this object.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.didTapButtonRequest(email)
}
