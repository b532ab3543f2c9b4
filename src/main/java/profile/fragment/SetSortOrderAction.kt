/*
 * Stores a sort field and order, then calls load(true) unless a fetch is already running.
 */
package profile.fragment

import app.sorting.PostSortOrder
import app.sorting.PostSortType
import app.state.FetchState
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel

class SetSortOrderAction(
    private val viewModel: UserProfileFragmentViewModel,
    private val sortField: PostSortType,
    private val sortOrder: PostSortOrder,
) : () -> Unit {
    override fun invoke() {
        // Both values are set before load, so the request sees the new field and order together.
        viewModel.sortField.value = sortField
        viewModel.sortOrder.value = sortOrder
        if (viewModel.state.value != FetchState.Fetching)
            viewModel.load(true)
    }
}
