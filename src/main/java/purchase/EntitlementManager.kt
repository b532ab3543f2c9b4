/*
 * Keeps the latest customer info in LiveData and answers entitlement checks from it. The value is
 * refreshed by listener pushes, by restores and, after a purchase, by PurchaseSuccessCallback.
 * Purchase and restore wrap callback APIs in suspendCoroutine, so callers suspend until a callback
 * resumes them with null or an exception.
 */
package purchase

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.users.enums.UserEntitlement
import com.ralvovia.scp_001.app.activities.MainActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getNonSubscriptionSkusWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.restorePurchasesWith
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class EntitlementManager(val context: Context) : UpdatedCustomerInfoListener {
    /**
     * Null until info arrives. Writers set value directly, which MutableLiveData allows only on
     * the main thread.
     */
    val customerInfo: MutableLiveData<CustomerInfo?> = MutableLiveData(null)

    fun hasEntitlement(entitlement: UserEntitlement): Boolean {
        // Only an active entitlement with the label counts, and this is false while no CustomerInfo is
        // known.
        return customerInfo.value?.entitlements?.active?.get(entitlement.label) != null
    }

    fun isPro(): Boolean {
        return hasEntitlement(UserEntitlement.Pro)
    }

    /**
     * Resumes with null on success, and throws on a lookup failure, an empty product list, a
     * cancellation or a purchase error.
     */
    suspend fun purchase(activity: MainActivity, entitlementId: String) : Any? = suspendCoroutine { cont ->
        // Look up the product by its id, then purchase it.
        Purchases.sharedInstance.getNonSubscriptionSkusWith(
            listOf(entitlementId),
            PurchaseFailureCallback(continuation = cont),
            ProductsFoundCallback(continuation = cont, activity = activity, manager = this)
        )
    }

    /**
     * Stores the restored info before resuming, so checks made after the call see it.
     */
    suspend fun restorePurchases() : Any? = suspendCoroutine { cont ->
        Purchases.sharedInstance.restorePurchasesWith(
            onError = {
                cont.resumeWithException(Throwable(it.message))
            },
            onSuccess = {
                customerInfo.value = it
                cont.resume(null)
            })
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        this.customerInfo.value = customerInfo
    }
}
