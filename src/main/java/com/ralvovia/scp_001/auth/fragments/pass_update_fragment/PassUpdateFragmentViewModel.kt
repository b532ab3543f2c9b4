/*
 * Holds the password change form's state, a password that starts empty and a loading flag, beside
 * the repository and navigator the screen uses.
 */
package com.ralvovia.scp_001.auth.fragments.pass_update_fragment

import androidx.lifecycle.u as MutableLiveData
import auth.AuthRepository
import app.ui.BaseViewModel
import managers.Navigator

class PassUpdateFragmentViewModel(
    val passwordRepository: AuthRepository,
    val navMan: Navigator
) : BaseViewModel() {

    @JvmField
    val password = MutableLiveData("")
    @JvmField
    val isLoading = MutableLiveData(false)

    /** The observer's name of errorMessage. */
    @JvmField
    val message = errorMessage
}
