package com.ralvovia.scp_001.auth.fragments.pass_update_fragment

import androidx.lifecycle.MutableLiveData
import auth.AuthRepository
import app.ui.BaseViewModel
import managers.Navigator

class PassUpdateFragmentViewModel(
    val passwordRepository: AuthRepository?,
    val navMan: Navigator
) : BaseViewModel() {

    val password = MutableLiveData("")
    val isLoading = MutableLiveData(false)
}
