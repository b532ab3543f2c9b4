package com.ralvovia.scp_001.users.fragments.account_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.u
import app.model.user.ProfileInfo
import app.session.SessionManager
import app.ui.BaseViewModel
import managers.Navigator
import purchase.EntitlementManager
import users.UsersService

/**
 * The account screen: the signed-in user's profile and nickname, the save, and the confirmed
 * restore of purchases. The binding and the observers use some members under a second name.
 */
class AccountFragmentViewModel(
    val userService: UsersService,
    @JvmField
    val navigator: Navigator,
    val purchaseManager: EntitlementManager
) : BaseViewModel() {

    /** The profile being edited, handed in by the screen that opens this one; a save replaces its value. */
    @JvmField
    var user: MutableLiveData<ProfileInfo>? = null

    var profileInfo: MutableLiveData<ProfileInfo>?
        get() = user
        set(value) {
            user = value
        }

    /** The nickname field; a save sends it as the display name. */
    @JvmField
    val nickname = u<String>()
    val displayName get() = nickname

    @JvmField
    val isLoading = u(false)
    @JvmField
    val fetchState = state

    /** Notices and errors of the screen. */
    @JvmField
    val message = u<String?>()
    @JvmField
    val navigateAction = message

    /** A confirmation asked of the user: its text, the action it runs, and the flag that shows it. */
    @JvmField
    val alertMessage = u<String>()
    @JvmField
    val alertAction = u<(() -> Unit)?>()
    @JvmField
    val pendingAction = alertAction
    @JvmField
    val showAlert = u(false)
    @JvmField
    val event = showAlert
    @JvmField
    val promptRequested = showAlert

    /** There is no push-messaging service, so no device token is sent. */
    val fcmToken = u<String?>(null)

    @JvmField
    val session: SessionManager = userService.tokenStore.sessionManager
}
