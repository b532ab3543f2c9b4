package purchase

import com.revenuecat.purchases.PurchasesError
import timber.log.Timber

/**
 * An error callback that logs the message of a failed purchases call.
 */
object PurchaseErrorLogger : ((PurchasesError) -> Unit) {
    /** The logger under the name SessionManager uses. */
    val instance get() = this

    /**
     * Only the error's message is used; the error code is dropped.
     */
    override fun invoke(it: PurchasesError) {
        Timber.e(it.message)
    }
}
