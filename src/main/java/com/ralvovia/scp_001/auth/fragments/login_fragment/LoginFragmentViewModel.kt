package com.ralvovia.scp_001.auth.fragments.login_fragment

import androidx.lifecycle.u as MutableLiveData
import auth.AuthRepository
import app.ui.BaseViewModel
import managers.Navigator
import app.session.SessionManager

class LoginFragmentViewModel(
    val userRepository: AuthRepository,
    val authMan: SessionManager,
    val navMan: Navigator
) : BaseViewModel() {

    /**
     * Email and password start as empty strings, not null.
     */
    @JvmField
    val email = MutableLiveData("")
    @JvmField
    val password = MutableLiveData("")
    @JvmField
    val isLoading = MutableLiveData(false)
    /** Set on a successful sign-in: the app then starts again signed in. */
    val isSuccess = MutableLiveData(false)

    /** The names the binding and the observers use. */
    @JvmField
    val navigator: Navigator = navMan
    @JvmField
    val fetchState = state
    @JvmField
    val navigateAction = errorMessage
}
