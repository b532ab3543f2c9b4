/*
 * Sends an edit for the given profile's id through EditUserCoroutine on the IO dispatcher. Back on
 * the calling context, it hands the returned ProfileInfo to the LiveData the fragment passed in.
 * Loading and fetch state are reset on both success and failure, and the message gets "Saved." or
 * the exception's message.
 */
package account

import androidx.lifecycle.MutableLiveData
import app.model.user.ProfileInfo
import app.state.FetchState
import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requests.UserRequest
import users.EditUserCoroutine
import util.j

class SaveAccountCoroutine(
    private val resultLiveData: MutableLiveData<ProfileInfo>,
    private val model: AccountFragmentViewModel,
    private val profile: ProfileInfo,
    private val request: UserRequest
) {
    suspend operator fun invoke() {
        val idleState: FetchState = FetchState.Idle
        try {
            // The edit runs inside withContext(Dispatchers.IO); the updates below follow once it returns.
            val result: ProfileInfo = withContext(Dispatchers.IO) { EditUserCoroutine(model.userService, profile.id, request)() }
            // Only reached on success, so a failed edit leaves resultLiveData holding its previous
            // profile.
            resultLiveData.j(result)
            model.isLoading.j(false)
            model.fetchState.j(idleState)
            model.message.j("Saved.")
        } catch (e: Throwable) {
            model.isLoading.j(false)
            model.fetchState.j(idleState)
            model.message.j(e.message)
        }
    }
}
