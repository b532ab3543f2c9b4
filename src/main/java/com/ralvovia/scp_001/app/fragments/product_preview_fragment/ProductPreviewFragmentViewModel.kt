/*
 * Holds the product preview screen's state: a loading flag, the chosen checkout option, an
 * optional listener, and two weakly held routes to the main activity, one under the binding's
 * name.
 */
package com.ralvovia.scp_001.app.fragments.product_preview_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import com.ralvovia.scp_001.app.activities.MainActivity
import gating.ProFeatureGate.PendingActionClearer
import managers.Navigator
import app.model.LabeledOption
import purchase.EntitlementManager
import java.lang.ref.WeakReference

class ProductPreviewFragmentViewModel(
    val shopkeep: EntitlementManager,
    val navMan: Navigator
) : BaseViewModel() {

    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    var checkout : LabeledOption? = null
    var listener : PendingActionClearer? = null
    var activityRef : WeakReference<ProductPreviewActivityProvider>? = null

    interface ProductPreviewActivityProvider {
        fun getActivity() : MainActivity
    }

    /** The buy button's way to the activity (the binding's names); held weakly, like activityRef. */
    @JvmField
    var activityProvider : WeakReference<ActivityProvider>? = null

    /**
     * ActivityProvider declares nothing of its own, so any ActivityProvider object also fits
     * activityRef.
     */
    interface ActivityProvider : ProductPreviewActivityProvider

    /** The binding's name of state. */
    @JvmField
    val fetchState = state
}
