package com.ralvovia.scp_001.app.fragments.dependencies_fragment

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel

class DependenciesFragmentViewModel : BaseViewModel() {

    /**
     * Starts blank and hidden until a caller sets new values.
     */
    val title = MutableLiveData("")
    val visible = MutableLiveData(false)
}
