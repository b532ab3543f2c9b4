/*
 * Runs the view model's current dismissAction, or does nothing when none is set.
 */
package profile.fragment

class PostDismissAction(private val fragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissAction.value?.let { it.invoke() }
    }
}
