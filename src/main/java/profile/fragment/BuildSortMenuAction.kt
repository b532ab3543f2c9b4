/*
 * Opens a second popup listing every PostSortOrder for one sort field, labelled through
 * displayName(sortField). Choosing an entry runs a SetSortOrderAction that stores this field and
 * order and reloads.
 */
package profile.fragment

import android.view.View
import app.sorting.PostSortOrder
import app.sorting.PostSortType
import app.utils.showPopupMenu
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel

class BuildSortMenuAction(
    private val viewModel: UserProfileFragmentViewModel,
    private val view: View?,
    private val sortField: PostSortType
) : () -> Unit {
    override fun invoke() {
        val actions = mutableListOf<Pair<String, () -> Unit>>()
        PostSortOrder.values().toList().forEach { order ->
            val label = if (sortField == viewModel.sortField.value && order == viewModel.sortOrder.value) {
                order.displayName(sortField) + "*"
            } else order.displayName(sortField)
            actions.add(label to SetSortOrderAction(viewModel, sortField, order))
        }
        // Without a view to anchor the popup, nothing is shown.
        view?.let { menuView ->
            menuView.showPopupMenu(
                actions.map { it.first },
                FilterMenuClickHandler(actions)
            )
        }
    }
}
