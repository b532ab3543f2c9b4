/*
 * Handles a tap on a product list entry by its index. Plain entries are written straight into the
 * preference for source. Entries whose title ends with " ♦" are first checked against the
 * customer's purchased SKUs and active entitlements. If neither covers the product, a
 * ProductSelectAction holding the same choice is queued as the view model's pending action, and a
 * purchase screen is opened for it.
 */
package app.behavior

import app.preferences.PreferenceKey
import app.purchase.ProductPurchaseFragment
import com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel
import util.d
import util.j

class ProductClickHandler(
    val titles: List<String>,
    val viewModel: BehaviorFragmentViewModel,
    val source: PreferenceKey,
    val productIds: List<String>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The same index reads both titles and productIds, so the two lists must line up entry for
        // entry.
        if (titles[index].endsWith(" ♦")) {
            val info = viewModel.shopkeep.customerInfo.d()
            if (info == null)
                viewModel.errorMessage.j("User does not appear to be logged in.")
            else {
                val option = source.findProduct(productIds[index])
                if (option == null)
                    viewModel.errorMessage.j("Could not retrieve product properties.")
                else if (option.key in info.allPurchasedSkus)
                    viewModel.preferences.set(source, productIds[index])
                else {
                    val style = option.style
                    // The style label is the key looked up among active entitlements.
                    if (style != null && info.entitlements.active[style.label] != null)
                        viewModel.preferences.set(source, productIds[index])
                    else {
                        viewModel.pendingAction.j(ProductSelectAction(viewModel, source, productIds, index))
                        val purchaseFragment = ProductPurchaseFragment()
                        purchaseFragment.product = option
                        purchaseFragment.viewModel = viewModel
                        viewModel.navMan.navigate(purchaseFragment, true)
                    }
                }
            }
        }
        else
            viewModel.preferences.set(source, productIds[index])
    }
}
