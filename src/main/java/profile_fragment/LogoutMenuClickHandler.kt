/*
 * Handles popup menu picks: index 0 stages a logout confirmation prompt and its action in the view
 * model.
 */
package profile_fragment

import com.ralvovia.scp_001.app.activities.MainActivity

class LogoutMenuClickHandler(private val fragment: ProfileFragment) : (Int) -> Unit {
    override fun invoke(i: Int) {
        if (i == 0) {
            fragment.viewModel.confirmPrompt.value = "Are you sure you want to logout?"
            fragment.viewModel.confirmAction.value = LogoutCompleteAction(
                fragment.viewModel,
                fragment.activity as? MainActivity
            )
            // Set last, so the prompt and action are already in place when the dialog is asked to
            // show.
            fragment.viewModel.showConfirm.value = true
        }
    }
}
