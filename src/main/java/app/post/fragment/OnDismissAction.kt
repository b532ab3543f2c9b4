package app.post.fragment

class OnDismissAction(
    private val fragment: PostFragment
) : () -> Unit {
    override fun invoke() {
        val action = this.fragment.viewModel.eventFlow.value

        // Runs the pending action, if any; nothing happens when none is set.
        action?.invoke()
    }
}
