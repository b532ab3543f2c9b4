/*
 * Click handler that checks for a signed-in user and a password, puts the view model into its
 * loading and fetching state, and then launches the deletion coroutine in the view model's scope.
 */
package app.deleteaccount

import androidx.lifecycle.viewModelScope
import app.state.FetchState
import com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel
import kotlinx.coroutines.launch
import requests.Auth

internal class DeleteAccountClickAction(private val viewModel: DeleteAccountFragmentViewModel) :
    () -> Unit {
    override fun invoke() {
        val currentUserId = viewModel.authMan.user?.id
        // A missing user or a null password exits silently. Only an empty password shows an error.
        if (currentUserId == null) return
        val pwd = viewModel.password.value
        if (pwd == null) return
        if (pwd.isEmpty()) {
            viewModel.errorMessage.value = "Invalid input."
            return
        }
        val creds = Auth(pwd)
        viewModel.isLoading.value = true
        viewModel.state.value = FetchState.Fetching
        viewModel.viewModelScope.launch { viewModel.deleteAccount(currentUserId, creds) }
    }
}
