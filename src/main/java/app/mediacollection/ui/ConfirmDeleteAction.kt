/*
 * Runs the action held as the view model's pending event, if one is set.
 */
package app.mediacollection.ui

class ConfirmDeleteAction(
    private val fragment: MediaCollectionFragment
) : () -> Unit {

    override fun invoke() {
        fragment.getViewModel().pendingEvent.value?.let { action ->
            action()
        }
    }

}
