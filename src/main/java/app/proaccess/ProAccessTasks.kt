package app.proaccess

import app.state.FetchState
import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.app.fragments.pro_access_fragment.ProAccessFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pro-access screen's restore, launched from the binding as RestoreTask(viewModel, null) (the
 * last argument is unused). proAccess is read again afterwards, so the screen follows the result.
 */
class RestoreTask(
    private val viewModel: ProAccessFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.shopkeep.restorePurchases()
            viewModel.errorMessage.value = "Restored."
        } catch (e: Throwable) {
            viewModel.errorMessage.value = e.message
        }
        viewModel.proAccess.value = viewModel.shopkeep.isPro()
        viewModel.loading.value = false
        viewModel.state.value = FetchState.Idle
    }
}

/** The pro-access screen's purchase of Pro, launched as PurchaseTask(viewModel, activity, null). */
class PurchaseTask(
    private val viewModel: ProAccessFragmentViewModel,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.shopkeep.purchase(activity, viewModel.billing.key)
        } catch (e: Throwable) {
            viewModel.errorMessage.value = e.message
        }
        viewModel.proAccess.value = viewModel.shopkeep.isPro()
        viewModel.loading.value = false
        viewModel.state.value = FetchState.Idle
    }
}
