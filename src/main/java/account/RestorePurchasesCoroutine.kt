/*
 * Runs the purchase manager's restore. Whether it returns or throws, it then hands false to
 * isLoading and Idle to fetchState. The message gets "Restored." on success, or the exception's
 * message, which may be null, on failure.
 */
package account

import app.state.FetchState
import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel
import util.j

class RestorePurchasesCoroutine(private val model: AccountFragmentViewModel) {
    suspend operator fun invoke() {
        val idleState: FetchState = FetchState.Idle
        try {
            model.purchaseManager.restorePurchases()
            model.isLoading.j(false)
            model.fetchState.j(idleState)
            model.message.j("Restored.")
        } catch (e: Throwable) {
            model.isLoading.j(false)
            model.fetchState.j(idleState)
            model.message.j(e.message)
        }
    }
}
