package com.ralvovia.scp_001.auth.fragments.login_fragment

import androidx.lifecycle.MutableLiveData
import auth.AuthRepository
import app.ui.BaseViewModel
import managers.Navigator
import app.session.SessionManager

class LoginFragmentViewModel(
    val userRepository: AuthRepository?,
    val authMan: SessionManager,
    val navMan: Navigator
) : BaseViewModel() {

    /**
     * Email and password start as empty strings, not null.
     */
    val email = MutableLiveData("")
    val password = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
}
