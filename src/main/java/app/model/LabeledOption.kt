package app.model

import app.users.enums.UserEntitlements

/**
 * Open for subclassing; iconResId is nullable and may be absent.
 */
open class LabeledOption(
    val key: String,
    val label: String,
    val style: UserEntitlements,
    val iconResId: Int?
)
