/*
 * Stores the chosen sort order and then reloads from scratch with load(true). If a fetch is
 * running, only the stored order changes.
 */
package app.posts.actions

import app.sorting.PostSortOrder as FilterType
import app.state.FetchState
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel

internal class SelectFilterAction(
    private val model: PostActionsFragmentViewModel,
    private val filter: FilterType,
) : Function0<Unit> {
    override fun invoke() {
        val model = model
        val filter = filter

        model.filterType.value = filter

        if (model.fetchState.value == FetchState.Fetching) return

        model.load(true)
    }
}
