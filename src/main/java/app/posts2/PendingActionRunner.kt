package app.posts2

/**
 * Runs the feed's action that waited for the user's confirmation.
 */
class PendingActionRunner(private val fragment: PostsFragment) : () -> Unit {
    override fun invoke() {
        val action = fragment.viewModel.pendingAction.value
        fragment.viewModel.pendingAction.value = null
        action?.invoke()
    }
}
