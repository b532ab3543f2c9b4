/*
 * Holds the pro-access screen's state: a loading flag, a billing manager, an optional listener, a
 * weakly held activity provider and whether the user is already pro.
 */
package com.ralvovia.scp_001.app.fragments.pro_access_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import billing.BillingManager
import com.ralvovia.scp_001.app.activities.MainActivity
import purchase.EntitlementManager
import gating.ProFeatureGate.PendingActionClearer as BillingListener
import java.lang.ref.WeakReference

class ProAccessFragmentViewModel(
    val shopkeep: EntitlementManager
) : BaseViewModel() {

    var listener : BillingListener? = null
    @JvmField
    var activityRef : WeakReference<ProAccessActivityProvider>? = null

    @JvmField
    val billing = BillingManager()

    @JvmField
    val loading = MutableLiveData(false)

    /**
     * Read from shopkeep once, when the view model is built; nothing here updates it afterwards.
     */
    @JvmField
    val proAccess = MutableLiveData(
        shopkeep.isPro()
    )

    interface ProAccessActivityProvider {
        fun getActivity() : MainActivity
    }
}
