/*
 * A CustomerInfo callback for calls whose result is not needed. It does nothing.
 */
package purchase

import com.revenuecat.purchases.CustomerInfo

object IgnoreCustomerInfo : ((CustomerInfo) -> Unit) {
    override fun invoke(customerInfo: CustomerInfo) {
        /* nop */
    }
}
