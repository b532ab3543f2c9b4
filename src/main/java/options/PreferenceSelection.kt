package options

import app.preferences.PreferenceKey
import com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel
import productpreview.ProductPreviewFragment

/**
 * The appearance menu's choice, gated as the behaviour menu's (ProductClickHandler): an option
 * whose title ends in " ♦" is applied only when its product was bought or its entitlement is
 * active; otherwise it waits as the pending action and the product's purchase screen opens.
 */
class PreferenceSelection(
    val titles: List<String>,
    val viewModel: AppearanceFragmentViewModel,
    val key: PreferenceKey,
    val values: List<String>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (!titles[index].endsWith(" ♦")) {
            viewModel.preferences.set(key, values[index])
            return
        }
        val info = viewModel.shopkeep.customerInfo.value
        if (info == null) {
            viewModel.errorMessage.value = "User does not appear to be logged in."
            return
        }
        val option = key.findProduct(values[index])
        if (option == null) {
            viewModel.errorMessage.value = "Could not retrieve product properties."
            return
        }
        val style = option.style
        if (option.key in info.allPurchasedSkus || (style != null && info.entitlements.active[style.label] != null)) {
            viewModel.preferences.set(key, values[index])
        } else {
            viewModel.pendingAction.value = { viewModel.preferences.set(key, values[index]) }
            val purchaseFragment = ProductPreviewFragment()
            purchaseFragment.product = option
            purchaseFragment.viewModel = viewModel
            viewModel.navMan.navigate(purchaseFragment, true)
        }
    }
}
