package com.ralvovia.scp_001.app.fragments.tip_jar_fragment

import androidx.lifecycle.MutableLiveData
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
