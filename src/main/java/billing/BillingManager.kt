package billing

import app.model.LabeledOption
import app.users.enums.UserEntitlement

/** The Pro product the pro-access screen sells: its store id, its button's label, and the entitlement it grants. */
class BillingManager : LabeledOption(PRO_PRODUCT_ID, "Get Pro", UserEntitlement.Pro, null) {
    companion object {
        const val PRO_PRODUCT_ID = "pro_access"
    }
}
