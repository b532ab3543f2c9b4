/*
 * Works as a no-argument function object. It hands true to isLoading and Fetching to fetchState,
 * then launches RestorePurchasesCoroutine in the view model's scope, which resets both afterwards.
 */
package account

import app.state.FetchState
import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel
import kotlinx.coroutines.launch
import util.CoroutineUtils
import util.j

class RestorePurchasesAction(private val model: AccountFragmentViewModel) : () -> kotlin.Unit {
    override operator fun invoke() {
        model.isLoading.j(true)
        model.fetchState.j(FetchState.Fetching)
        CoroutineUtils.viewModelScope(model).launch { RestorePurchasesCoroutine(model)() }
    }
}
