package com.ralvovia.scp_001.app.fragments.behavior_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import gating.ProFeatureGate.PendingActionClearer
import managers.Navigator
import managers.PreferenceStore
import purchase.EntitlementManager

class BehaviorFragmentViewModel(
    @JvmField
    val preferences: PreferenceStore,
    val navMan: Navigator,
    val shopkeep: EntitlementManager
) : BaseViewModel(), PendingActionClearer {

    val pendingAction = MutableLiveData<(() -> Unit)?>()

    // Runs the waiting action once, then leaves a no-op in its place.
    override fun onClear() {
        // With no waiting action nothing runs here, yet the no-op below is still stored.
        pendingAction.value?.invoke()
        pendingAction.value = {}
    }

    /** The observer's name of errorMessage. */
    @JvmField
    val navigateAction = errorMessage
}
