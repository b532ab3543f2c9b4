/*
 * Stores the chosen post filter and calls load(true) unless a fetch is already running; in that
 * case only the filter value changes.
 */
package profile.fragment

import app.sorting.PostFilter
import app.state.FetchState
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel

class SetFilterAction(
    private val viewModel: UserProfileFragmentViewModel,
    private val filter: PostFilter,
) : () -> Unit {
    override fun invoke() {
        viewModel.filterOption.value = filter
        if (viewModel.state.value != FetchState.Fetching)
            viewModel.load(true)
    }
}
