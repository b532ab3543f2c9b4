package com.ralvovia.scp_001.app.fragments.tip_jar_fragment

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import com.ralvovia.scp_001.app.activities.MainActivity
import purchase.EntitlementManager
import java.lang.ref.WeakReference

class MelteLinFragmentViewModel(
    val shopkeep: EntitlementManager
) : BaseViewModel() {

    val loading = MutableLiveData(false)

    /**
     * Weak reference; get() returns null once the activity is collected, so check it.
     */
    var activityRef : WeakReference<MelteLinActivityProvider>? = null

    interface MelteLinActivityProvider {
        fun getActivity() : MainActivity
    }
}
