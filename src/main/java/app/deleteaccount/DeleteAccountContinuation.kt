/*
 * Suspending deletion run on the view model. It deletes the user remotely, clears the saved
 * session, logs out of purchases and clears the cached customer info, then marks the account
 * deleted.
 */
package app.deleteaccount

import app.state.FetchState
import com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logOutWith
import purchase.ErrorLogger
import purchase.IgnoreCustomerInfo
import requests.Auth
import users.deleteUserCoroutine

internal suspend fun DeleteAccountFragmentViewModel.deleteAccount(userId: String, creds: Auth) {
    try {
        accountRepository.deleteUserCoroutine(userId, creds)
        authMan.saveSession(null)
        val cacheListener = authMan.purchaseListener
        // Sign out of purchases and drop the cached customer info
        Purchases.sharedInstance.logOutWith(ErrorLogger, IgnoreCustomerInfo)
        cacheListener.customerInfo.value = null
        isDeleted.value = true
    } catch (err: Throwable) {
        isLoading.value = false
        state.value = FetchState.Idle
        errorMessage.value = err.message
    }
}
