/*
 * Runs the view model's pending action, if one is set. A null value does nothing.
 */
package app.deleteaccount

internal class PendingActionRunner(val fragment: DeleteAccountFragment) : () -> Unit {
    override fun invoke() {
        val onConfirmed = fragment.viewModel.pendingAction.value
        onConfirmed?.invoke()
    }
}
