/*
 * Signs the user out on the server and locally. The server logout runs in viewModelScope, while
 * local sign-in, the purchases identity, customer info and the session store are cleared straight
 * away. The activity is then recreated so that the screen reloads.
 */
package profile_fragment

import androidx.lifecycle.viewModelScope

import purchase.ErrorLogger
import purchase.IgnoreCustomerInfo

import com.ralvovia.scp_001.app.activities.MainActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logOutWith

import kotlinx.coroutines.launch

class LogoutCompleteAction(
    private val viewModel: ProfileFragmentViewModel,
    private val activity: MainActivity?
) : () -> Unit {
    override fun invoke() {
        // Without stored access info there is nothing to log out on the server, so only the local
        // state is cleared.
        val request = viewModel.authManager.accessInfo

        // Logout of service
        if (request != null) {
            viewModel.viewModelScope.launch {
                LogoutCoroutine(viewModel, request)()
            }
        }

        viewModel.authManager.signIn(null)

        Purchases.sharedInstance.logOutWith(
            ErrorLogger,
            IgnoreCustomerInfo
        )

        viewModel.authManager.purchasesManager.customerInfo.value = null

        viewModel.sessionStore.clear()

        // Reload
        activity?.recreate()
    }
}
