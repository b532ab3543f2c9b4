/*
 * Stores the chosen action type as the list filter and calls load(true), unless fetchState is
 * Fetching, in which case only the stored type changes.
 */
package app.posts.actions

import actions.PostActionsType
import app.state.FetchState
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel

internal class SelectLikedFilterAction(
    private val model: PostActionsFragmentViewModel,
    private val action: PostActionsType,
) : Function0<Unit> {
    override fun invoke() {
        val model = model
        val action = action

        model.actionType.value = action

        if (model.fetchState.value == FetchState.Fetching) return

        model.load(true)
    }
}
