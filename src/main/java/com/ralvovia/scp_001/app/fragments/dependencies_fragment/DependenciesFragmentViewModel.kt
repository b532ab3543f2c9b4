package com.ralvovia.scp_001.app.fragments.dependencies_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel

class DependenciesFragmentViewModel : BaseViewModel() {

    /**
     * Starts blank and hidden until a caller sets new values.
     */
    @JvmField
    val title = MutableLiveData("")
    @JvmField
    val visible = MutableLiveData(false)

    /** The binding's names: the URL of the tapped licence, and the request to open it. */
    @JvmField
    val selectedUrl = title
    @JvmField
    val shouldOpenUrl = visible
}
