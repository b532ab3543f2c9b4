package account

import androidx.lifecycle.Observer
import app.model.user.ProfileInfo
import app.state.FetchState
import com.ralvovia.scp_001.app.activities.MainActivity

/** The account screen's values: kind 0 follows isLoading; kind 1 is the device token, which needs nothing. */
class ValueObserver(private val fragment: AccountFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            (fragment.activity as? MainActivity)?.setLoading(value == true)
        }
    }
}

/** The account screen's data: kind 0 follows the fetch state; kind 1 puts the profile's name in the nickname field. */
class AccountDataObserver(private val fragment: AccountFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            (fragment.activity as? MainActivity)?.setLoading(value == FetchState.Fetching)
        } else if (value is ProfileInfo) {
            fragment.getViewModel().displayName.value = value.name
        }
    }
}
