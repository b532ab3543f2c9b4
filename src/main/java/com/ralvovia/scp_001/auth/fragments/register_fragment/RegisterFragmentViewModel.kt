package com.ralvovia.scp_001.auth.fragments.register_fragment

import androidx.lifecycle.MutableLiveData
import auth.AuthRepository
import app.ui.BaseViewModel
import managers.Navigator
import app.session.SessionManager

class RegisterFragmentViewModel(
    val userRepository: AuthRepository?,
    val authMan: SessionManager,
    val navMan: Navigator
) : BaseViewModel() {

    /**
     * The three text fields start as empty strings, not null.
     */
    val email = MutableLiveData("")
    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)
}
