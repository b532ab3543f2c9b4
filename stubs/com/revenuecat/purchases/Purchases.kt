/*
 * Stand-in for the RevenueCat purchases SDK (a billing service that cannot be had here).
 * It only lets the app's code run: it holds no store and takes no payment. It answers unpaid:
 * customer info has no entitlements and no purchased SKUs, products are found for the ids asked
 * (so the purchase screen can show them), and every purchase fails with a billing error.
 * Only a test's own call to [Purchases.answerPaidForTest] makes it answer paid.
 * Callbacks arrive on the main thread, as the app's LiveData writes need.
 */
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

class Purchases private constructor(internal var appUserID: String?) {

    /** Like the real SDK, a new listener is sent the customer info known at once. */
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
        set(value) {
            field = value
            if (value != null) onMain { value.onReceived(customerInfo()) }
        }

    internal fun customerInfo(): CustomerInfo = paidForTest ?: CustomerInfo(EntitlementInfos(emptyMap()), emptySet())

    companion object {
        @JvmStatic
        var debugLogsEnabled: Boolean = false

        private var instance: Purchases? = null

        /** Customer info a test has granted; null (the default) means unpaid. */
        private var paidForTest: CustomerInfo? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure has not been called")

        /** Each call replaces the shared instance, as each app start configures it again. */
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID).also { instance = it }

        /** For tests only: answer paid with [info] (purchases then succeed), or unpaid again with null. */
        @JvmStatic
        fun answerPaidForTest(info: CustomerInfo?) {
            paidForTest = info
        }

        internal fun onMain(block: () -> Unit) {
            val main = Looper.getMainLooper()
            if (Looper.myLooper() == main) block() else Handler(main).post(block)
        }
    }
}
