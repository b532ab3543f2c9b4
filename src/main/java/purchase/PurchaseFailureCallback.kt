package purchase

import com.revenuecat.purchases.PurchasesError
import xe.a_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class PurchaseFailureCallback(private val continuation: Continuation<Any?>) : ((PurchasesError) -> Unit) {
    override fun invoke(it: PurchasesError) {
        a_2.b.b(it.message)
        // The suspended caller gets a Throwable that holds only the message text.
        continuation.resumeWithException(Throwable(it.message))
    }
}
