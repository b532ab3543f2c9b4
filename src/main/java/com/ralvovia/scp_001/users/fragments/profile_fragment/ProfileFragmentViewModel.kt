package com.ralvovia.scp_001.users.fragments.profile_fragment

import androidx.lifecycle.u as MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.model.user.ProfileInfo
import app.session.SessionManager
import app.state.FetchState
import app.ui.BaseViewModel
import kotlinx.coroutines.launch
import managers.Navigator
import managers.SettingsStore
import profile_fragment.LoadProfileCoroutine
import purchase.EntitlementManager
import users.UsersService

/**
 * The profile hub: the signed-in user's header, and the rows that open the settings screens,
 * clear the cache, rate or share the app, open a web page or log out. Java reads the members as
 * fields, under the names the binding and the observers give them.
 */
class ProfileFragmentViewModel(
    @JvmField val authManager: SessionManager,
    @JvmField val usersService: UsersService,
    @JvmField val authRepository: AuthRepository,
    @JvmField val preferences: SettingsStore,
    @JvmField val navigator: Navigator,
    @JvmField val entitlementManager: EntitlementManager
) : BaseViewModel() {
    @JvmField val isRefreshing = MutableLiveData(false)

    /** The signed-in user, or null. */
    @JvmField val profileInfo = MutableLiveData<ProfileInfo?>(null)
    @JvmField val page = profileInfo
    @JvmField val user = profileInfo

    @JvmField val message = MutableLiveData<String?>(null)

    /** A confirmation: its text and the action that runs on OK. */
    @JvmField val showConfirmDialog = MutableLiveData(false)
    @JvmField val showConfirm = showConfirmDialog
    @JvmField val confirmMessage = MutableLiveData<String?>(null)
    @JvmField val confirmPrompt = confirmMessage
    @JvmField val confirmAction = MutableLiveData<(() -> Unit)?>(null)

    /** Rate the app (Play's in-app review). */
    @JvmField val showRateApp = MutableLiveData(false)
    @JvmField val shouldRequestReview = showRateApp

    @JvmField val showShareSheet = MutableLiveData(false)

    /** A web page to open. */
    @JvmField val url = MutableLiveData<String?>(null)
    @JvmField val openUrl = MutableLiveData(false)

    /** What "Clear cache" and logging out wipe: the stored settings. */
    val cache: SettingsStore get() = preferences
    val sessionStore: SettingsStore get() = preferences

    init {
        refresh()
    }

    fun refresh() {
        state.value = FetchState.Fetching
        isRefreshing.value = true
        viewModelScope.launch { LoadProfileCoroutine(this@ProfileFragmentViewModel)() }
    }
}
