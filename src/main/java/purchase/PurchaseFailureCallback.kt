/*
 * Failure path of the product lookup in EntitlementManager.purchase: it logs the error and resumes
 * the suspended caller with a Throwable carrying the error's message.
 */
package purchase

import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class PurchaseFailureCallback(private val continuation: Continuation<Any?>) : ((PurchasesError) -> Unit) {
    override fun invoke(it: PurchasesError) {
        Timber.e(it.message)
        continuation.resumeWithException(Throwable(it.message))
    }
}
