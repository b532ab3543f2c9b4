/*
 * A callback that stores each CustomerInfo it receives in the manager's LiveData and ignores the
 * Boolean argument.
 */
package purchase

import com.revenuecat.purchases.CustomerInfo

class CustomerInfoUpdater(private val manager: EntitlementManager) : ((CustomerInfo, Boolean) -> Unit) {
    override fun invoke(customerInfo: CustomerInfo, flag: Boolean) {
        manager.customerInfo.value = customerInfo
    }
}
