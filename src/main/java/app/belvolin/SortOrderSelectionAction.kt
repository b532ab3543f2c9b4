package app.belvolin

import app.state.FetchState
import com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel
import sorting.SortOrder

/** Selection action that writes the sort order to the model and refetches. */
class SortOrderSelectionAction(
    private val viewModel: BelvoLinFragmentViewModel,
    private val order: SortOrder
) : () -> Unit {
    override fun invoke() = with(viewModel) {
        // The order is stored even during a fetch. Then no refetch starts, so it applies on the
        // next fetch.
        this.order.value = this@SortOrderSelectionAction.order
        if (state.value != FetchState.Fetching) {
            fetch(isRefresh = true)
        }
    }
}
