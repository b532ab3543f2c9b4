package account

import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel

class SaveCallbackInvoker(private val fragment: AccountFragment) : () -> kotlin.Unit {
    override operator fun invoke() {
        val model: AccountFragmentViewModel = fragment.getViewModel()
        val save: (() -> kotlin.Unit)? = model.pendingAction.getValue()
        // Does nothing when no pending action is set.
        save?.invoke()
    }
}
