/*
 * Runs the view model's pending action, if one is set, without clearing it.
 */
package app.post.fragment

class OnDismissAction(
    private val fragment: PostFragment
) : () -> Unit {
    override fun invoke() {
        val action = this.fragment.viewModel.pendingAction.value

        action?.invoke()
    }
}
