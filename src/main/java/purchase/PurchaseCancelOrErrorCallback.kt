/*
 * Logs a failed purchase and resumes the caller with an exception. Its message is "Canceled" when
 * isCancelled is true and the error's message otherwise.
 */
package purchase

import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class PurchaseCancelOrErrorCallback(private val continuation: Continuation<Any?>) : ((PurchasesError, Boolean) -> Unit) {
    override fun invoke(error: PurchasesError, isCancelled: Boolean) {
        Timber.e(error.message)
        continuation.resumeWithException(Throwable(if (isCancelled) "Canceled" else error.message))
    }
}
