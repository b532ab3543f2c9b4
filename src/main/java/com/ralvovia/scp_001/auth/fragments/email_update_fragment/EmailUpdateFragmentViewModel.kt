/*
 * Holds the email change form's state, an email that starts empty and a loading flag, beside the
 * repository and navigator the screen uses.
 */
package com.ralvovia.scp_001.auth.fragments.email_update_fragment

import androidx.lifecycle.u as MutableLiveData
import auth.AuthRepository
import app.ui.BaseViewModel
import managers.Navigator

class EmailUpdateFragmentViewModel(
    val emailRepository: AuthRepository,
    val navMan: Navigator
) : BaseViewModel() {

    @JvmField
    val email = MutableLiveData("")
    @JvmField
    val isLoading = MutableLiveData(false)

    /** The observer's name of errorMessage. */
    @JvmField
    val navigateAction = errorMessage
}
