/*
 * Runs a tip purchase through the view model's shopkeep using the item's SKU, then updates the
 * view model's LiveData for the fragment to observe. MelteLinPurchaseCoroutine packages this call
 * as a suspend function object that takes a CoroutineScope.
 */
package app.meltelin

import app.items.ScpItemData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel
import app.state.FetchState

internal suspend fun purchaseTip(
    viewModel: MelteLinFragmentViewModel,
    activity: MainActivity,
    product: ScpItemData,
) {
    try {
        viewModel.shopkeep.purchase(activity, product.details.sku)
        // Success and failure reset loading and state the same way, so the indicator is hidden
        // either way.
        viewModel.loading.value = false
        viewModel.state.value = FetchState.Idle
        viewModel.errorMessage.value = "Thank you for your kindness!"
    } catch (e: Throwable) {
        viewModel.loading.value = false
        viewModel.state.value = FetchState.Idle
        // The exception's message may be null, in which case null reaches the banner observer.
        viewModel.errorMessage.value = e.message
    }
}

/**
 * A tip, in the form the binding launches it: MelteLinPurchaseCoroutine(viewModel, activity, option, null) (the last argument is unused).
 */
class MelteLinPurchaseCoroutine(
    private val viewModel: MelteLinFragmentViewModel,
    private val activity: MainActivity,
    private val option: ScpItemData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the purchase runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = purchaseTip(viewModel, activity, option)
}
