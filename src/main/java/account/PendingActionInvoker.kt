/*
 * Runs the account view model's pending action when invoked.
 */
package account

class PendingActionInvoker(private val fragment: AccountFragment) : () -> kotlin.Unit {
    override operator fun invoke() {
        // The action is read at call time; when none is set, nothing runs.
        fragment.getViewModel().pendingAction.getValue()?.invoke()
    }
}
