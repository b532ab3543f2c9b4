package com.ralvovia.scp_001.auth.fragments.register_fragment

import androidx.lifecycle.u as MutableLiveData
import auth.AuthRepository
import app.ui.BaseViewModel
import managers.Navigator
import app.session.SessionManager

class RegisterFragmentViewModel(
    val userRepository: AuthRepository,
    val authMan: SessionManager,
    val navMan: Navigator
) : BaseViewModel() {

    /**
     * The three text fields start as empty strings, not null.
     */
    @JvmField
    val email = MutableLiveData("")
    @JvmField
    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    @JvmField
    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)

    @JvmField
    val username = MutableLiveData("")

    /** Set when the terms link is tapped; the observer opens the terms and clears it. */
    @JvmField
    val openTerms = MutableLiveData(false)

    /** The names the binding and the observers use. */
    @JvmField
    val fetchState = state
    @JvmField
    val navigateAction = errorMessage
}
