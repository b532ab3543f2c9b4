package app.users.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enumerates the various entitlements a user can have on this application.
 */
@Serializable
@SerialName("com.ralvovia.scp_001.users.enums.UserEntitlements")
enum class UserEntitlement(val label: String) {
    /**
     * Encoded by constant name, not label, so renaming a constant changes the serialized form.
     */
    Supporter("supporter"),
    Pro("pro")
    ;
}
