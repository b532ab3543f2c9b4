/*
 * Sends the e-mail change request on the IO dispatcher and reports the outcome through the view
 * model's LiveData. Success clears the loading and fetch flags, posts a sent notice and pops the
 * screen. Failure clears the flags and posts the exception's message instead. A class wraps the
 * same call as a suspend function value.
 */
package emailupdate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.state.FetchState
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.App
import com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun didTapButtonRequestCoroutine(
    viewModel: EmailUpdateFragmentViewModel,
    email: String
) {
    try {
        withContext(Dispatchers.IO){
            emailUpdateCoroutine(viewModel.emailRepository, email)
        }
        viewModel.isLoading.value = false
        viewModel.state.value = FetchState.Idle
        // errorMessage carries this success notice too, so the fragment shows it through the same
        // one-shot display path.
        viewModel.errorMessage.value = App.context.getString(R.string.alert_email_update_sent)
        viewModel.navMan.popFragment()
    } catch (e: Throwable){
        viewModel.isLoading.value = false
        viewModel.state.value = FetchState.Idle
        viewModel.errorMessage.value = e.message
    }
}

/**
 * The e-mail change request, in the form the binding launches it: DidTapButtonRequestCoroutine(viewModel, email, null) (the last argument is unused).
 */
class DidTapButtonRequestCoroutine(
    private val viewModel: EmailUpdateFragmentViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call runs in whatever scope launches this value.
     */
    override suspend fun invoke(scope: CoroutineScope) = didTapButtonRequestCoroutine(viewModel, email)
}
