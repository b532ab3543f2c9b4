/* Part of the RevenueCat stand-in (see Purchases.kt): what a customer owns. */
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos, val allPurchasedSkus: Set<String>)

/** [get] reads all entitlements, expired ones too; [active] holds only those in force. */
class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class PurchasesError(val message: String)
