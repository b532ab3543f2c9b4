package profile.fragment

import app.sorting.PostSortOrder
import app.sorting.PostSortType
import app.state.FetchState
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel

class SetSortOrderAction(
    private val viewModel: UserProfileFragmentViewModel,
    private val sortOrder: PostSortType,
    private val filterType: PostSortOrder,
) : () -> Unit {
    override fun invoke() {
        // Both values are set before load(true), so the reload sees the new pair. No reload starts
        // while fetching.
        viewModel.sortOrder.value = sortOrder
        viewModel.filterType.value = filterType
        if (viewModel.state.value != FetchState.Fetching)
            viewModel.load(true)
    }
}
