/* Part of the RevenueCat stand-in (see Purchases.kt): the callback forms of its calls. */
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo, Boolean) -> Unit,
) {
    // Here created is true whenever the ID differs from the current one, whereas the real SDK
    // reports whether its backend made a new customer.
    val created = this.appUserID != appUserID
    this.appUserID = appUserID
    Purchases.onMain { onSuccess(customerInfo(), created) }
}

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    appUserID = null
    Purchases.onMain { onSuccess(customerInfo()) }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    Purchases.onMain { onSuccess(customerInfo()) }
}

fun Purchases.getNonSubscriptionSkusWith(
    skus: List<String>,
    onError: (PurchasesError) -> Unit,
    onReceiveSkus: (List<StoreProduct>) -> Unit,
) {
    Purchases.onMain { onReceiveSkus(skus.map { StoreProduct(it) }) }
}

/** Unpaid, every purchase fails with a billing error (not a cancellation). */
fun Purchases.purchaseProductWith(
    activity: Activity,
    storeProduct: StoreProduct,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
) {
    val info = customerInfo()
    Purchases.onMain {
        if (info.entitlements.all.isEmpty() && info.allPurchasedSkus.isEmpty()) {
            onError(PurchasesError("Billing is not available: the purchase of ${storeProduct.sku} was refused."), false)
        } else {
            onSuccess(StoreTransaction(storeProduct.sku), info)
        }
    }
}
