package app.belvolin

import actions.ReadStatus
import app.state.FetchState
import com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel

/** Selection action that writes the sort option to the model and refetches. */
class SortOptionSelectionAction(
    private val viewModel: BelvoLinFragmentViewModel,
    private val sortOption: ReadStatus
) : () -> Unit {
    override fun invoke(): Unit = with(viewModel) {
        // The option is stored even during a fetch. In that case no refetch starts, so it only
        // takes effect on the next fetch.
        this.sortOption.value = this@SortOptionSelectionAction.sortOption
        if (state.value != FetchState.Fetching) {
            fetch(isRefresh = true)
        }
    }
}
