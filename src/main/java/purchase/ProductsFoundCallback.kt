/*
 * Second step of EntitlementManager.purchase: it takes the looked-up products and starts buying
 * the first one. The same continuation goes to the cancel/error and success callbacks, so
 * whichever of them fires resumes the caller.
 */
package purchase

import android.app.Activity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseProductWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class ProductsFoundCallback(private val continuation: Continuation<Any?>, private val activity: Activity, private val manager: EntitlementManager) : ((List<StoreProduct>) -> Unit) {
    override fun invoke(products: List<StoreProduct>) {
        // With no products, first() would throw inside the callback, so the caller gets an
        // exception instead.
        if (products.isEmpty()) {
            continuation.resumeWithException(Throwable("No products found."))
            return
        }

        Purchases.sharedInstance.purchaseProductWith(
            activity,
            products.first(),
            PurchaseCancelOrErrorCallback(continuation = continuation),
            PurchaseSuccessCallback(manager, continuation = continuation)
        )
    }
}
