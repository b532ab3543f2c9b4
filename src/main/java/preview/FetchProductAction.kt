package preview

import app.state.FetchState
import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.app.fragments.product_preview_fragment.ProductPreviewFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The preview's buy: purchases the product, then applies the waiting selection and leaves the
 * screen; a refused purchase leaves both and shows why. Launched from the binding as
 * FetchProductAction(viewModel, activity, key, null); the last argument is unused.
 */
class FetchProductAction(
    private val viewModel: ProductPreviewFragmentViewModel,
    private val activity: MainActivity,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.shopkeep.purchase(activity, key)
            viewModel.loading.value = false
            viewModel.state.value = FetchState.Idle
            viewModel.listener?.onClear()
            viewModel.navMan.back()
        } catch (e: Throwable) {
            viewModel.loading.value = false
            viewModel.state.value = FetchState.Idle
            viewModel.errorMessage.value = e.message
        }
    }
}
