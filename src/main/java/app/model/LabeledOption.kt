package app.model

import app.users.enums.UserEntitlement

/**
 * Open for subclassing; iconResId is nullable and may be absent.
 */
open class LabeledOption(
    @JvmField
    val key: String,
    @JvmField
    val label: String,
    val style: UserEntitlement,
    val iconResId: Int?
) {
    /** The store id under the name the tip purchase reads. */
    val sku: String get() = key
}
