package com.ralvovia.scp_001.auth.fragments.delete_account_fragment

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import managers.Navigator
import app.session.SessionManager
import users.UsersService

class DeleteAccountFragmentViewModel(
    val accountRepository: UsersService?,
    val authMan: SessionManager,
    navMan: Navigator
) : BaseViewModel() {

    val message = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val isConfirmed = MutableLiveData(false)
    val confirmText = MutableLiveData("")
    /**
     * Null means no action is waiting.
     */
    val pendingAction = MutableLiveData<(() -> Unit)?>()
    val isError = MutableLiveData(false)
}
