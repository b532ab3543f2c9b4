/*
 * Holds the account deletion form's state: the typed password, a confirmation text and flag,
 * loading and deleted flags, and an optional action waiting to run.
 */
package com.ralvovia.scp_001.auth.fragments.delete_account_fragment

import androidx.lifecycle.u as MutableLiveData
import app.ui.BaseViewModel
import managers.Navigator
import app.session.SessionManager
import users.UsersService

/**
 * navMan is a plain constructor parameter, not a property, so nothing can reach it after
 * construction.
 */
class DeleteAccountFragmentViewModel(
    val accountRepository: UsersService,
    val authMan: SessionManager,
    navMan: Navigator
) : BaseViewModel() {

    @JvmField
    val password = MutableLiveData("")
    @JvmField
    val isLoading = MutableLiveData(false)
    val isDeleted = MutableLiveData(false)
    @JvmField
    val confirmText = MutableLiveData("")
    @JvmField
    val pendingAction = MutableLiveData<(() -> Unit)?>()
    @JvmField
    val showConfirm = MutableLiveData(false)

    /** The observer's name of errorMessage. */
    @JvmField
    val navigateAction = errorMessage
}
