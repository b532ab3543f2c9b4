package com.ralvovia.scp_001.app.fragments.appearance_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import gating.ProFeatureGate.PendingActionClearer
import managers.Navigator
import managers.PreferenceStore
import purchase.EntitlementManager

class AppearanceFragmentViewModel(
    @JvmField
    val preferences: PreferenceStore,
    val navMan: Navigator,
    val shopkeep: EntitlementManager
) : BaseViewModel(), PendingActionClearer {

    /**
     * Null until set; after onClear it holds an empty lambda, so a second clear runs nothing.
     */
    val pendingAction = MutableLiveData<(() -> Unit)?>()

    // Runs the waiting action once, then leaves a no-op in its place.
    override fun onClear() {
        pendingAction.value?.invoke()
        pendingAction.value = {}
    }

    /** The observer's name of errorMessage. */
    @JvmField
    val navigateAction = errorMessage
}
