package purchase

import com.revenuecat.purchases.PurchasesError
import xe.a_2

object ErrorLogger : ((PurchasesError) -> Unit) {
    /**
     * Handles errors the same way as PurchaseErrorLogger, using only the message.
     */
    override fun invoke(error: PurchasesError) {
        a_2.b.b(error.message)
    }
}
