/*
 * Runs the view model's pending confirmation action, if one is set.
 */
package profile_fragment

class ConfirmPendingAction(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.confirmAction.value?.invoke()
    }
}
