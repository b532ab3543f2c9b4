/*
 * Success path of a purchase: it stores the returned CustomerInfo in the manager before resuming
 * with null, so entitlement checks reflect the purchase once the caller continues.
 */
package purchase

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PurchaseSuccessCallback(private val manager: EntitlementManager, private val continuation: Continuation<Any?>) : ((StoreTransaction, CustomerInfo) -> Unit) {
    override fun invoke(transaction: StoreTransaction, customerInfo: CustomerInfo) {
        manager.customerInfo.value = customerInfo
        continuation.resume(null)
    }
}
