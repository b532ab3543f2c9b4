/* Part of the RevenueCat stand-in (see ../Purchases.kt): a product of the store, by its id. */
package com.revenuecat.purchases.models

class StoreProduct(val sku: String)

class StoreTransaction(val sku: String)
