package app.meltelin

import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel
import app.state.FetchState

internal suspend fun purchaseTip(
    viewModel: MelteLinFragmentViewModel,
    activity: MainActivity,
    product: ScpItemData,
) {
    // Both outcomes clear loading and return to Idle; errorMessage carries the thank-you text as
    // well as failures.
    try {
        viewModel.shopkeep.purchase(activity, product.details.sku)
        viewModel.loading.value = false
        viewModel.state.value = FetchState.Idle
        viewModel.errorMessage.value = "Thank you for your kindness!"
    } catch (e: Throwable) {
        viewModel.loading.value = false
        viewModel.state.value = FetchState.Idle
        viewModel.errorMessage.value = e.message
    }
}
