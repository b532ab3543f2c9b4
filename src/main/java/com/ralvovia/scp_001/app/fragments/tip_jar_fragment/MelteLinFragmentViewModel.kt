package com.ralvovia.scp_001.app.fragments.tip_jar_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import com.ralvovia.scp_001.app.activities.MainActivity
import purchase.EntitlementManager
import java.lang.ref.WeakReference

class MelteLinFragmentViewModel(
    val shopkeep: EntitlementManager
) : BaseViewModel() {

    @JvmField
    val loading = MutableLiveData(false)

    /**
     * Weak reference; get() returns null once the activity is collected, so check it.
     */
    var activityRef : WeakReference<MelteLinActivityProvider>? = null

    interface MelteLinActivityProvider {
        fun getActivity() : MainActivity
    }

    /**
     * The screen that launches a tip: a fragment cannot override getActivity() with another type, so
     * it hands its activity out as getMainActivity(). Held weakly, like activityRef.
     */
    @JvmField
    var delegate : WeakReference<Delegate>? = null

    interface Delegate {
        fun getMainActivity() : MainActivity?
    }

    /** The names the binding and the observers use. */
    @JvmField
    val isLoading = loading
    @JvmField
    val fetchState = state
    @JvmField
    val navigateAction = errorMessage
}
