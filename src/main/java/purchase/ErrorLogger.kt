/*
 * An error callback that logs a failed purchases call's message through Timber.
 */
package purchase

import com.revenuecat.purchases.PurchasesError
import timber.log.Timber

object ErrorLogger : ((PurchasesError) -> Unit) {
    override fun invoke(error: PurchasesError) {
        Timber.e(error.message)
    }
}
