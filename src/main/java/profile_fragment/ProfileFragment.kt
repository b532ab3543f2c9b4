/*
 * Profile screen that binds its view model through data binding and observes its live values for
 * the view's lifetime. It also offers a popup menu whose one entry leads to logout.
 * ProfileStateObserver, ProfileMessageObserver and ProfileDialogObserver are each attached twice,
 * with 0 or 1 as the second argument, to different live values. Choosing Logout writes a prompt
 * and an action into the view model, and the showConfirm observer reacts to them.
 */
package profile_fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.viewModels

import com.ralvovia.scp_001.R
import app.extensions.findView
import app.databinding.ProfileFragmentBindingBase as ProfileBinding
import app.ui.BaseFragment

import app.callbacks.MultiCallback as IndexedObserver

import app.menus.PopupMenus

class ProfileFragment : BaseFragment<ProfileBinding>(R.layout.fragment_profile) {
    companion object {
        const val CLASS_INIT = 0
    }

    /**
     * Scoped to this fragment by viewModels(). The menu handler and action classes reach this same
     * instance through fragment.viewModel.
     */
    val viewModel: ProfileFragmentViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Set the lifecycle owner of the data binding
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Assign the view model to the data binding variable
        binding.setViewModel(viewModel)

        // Observe the state
        viewModel.state.observe(viewLifecycleOwner, ProfileStateObserver(this, 0))

        // Observe any message
        viewModel.message.observe(viewLifecycleOwner, ProfileMessageObserver(this, 0))

        // Observe the presentation of the confirmation dialog
        viewModel.showConfirm.observe(viewLifecycleOwner, ProfileDialogObserver(this, 0))

        viewModel.showRateApp.observe(viewLifecycleOwner, IndexedObserver(24, this))

        viewModel.openUrl.observe(viewLifecycleOwner, ProfileStateObserver(this, 1))

        viewModel.showShareSheet.observe(viewLifecycleOwner, ProfileMessageObserver(this, 1))

        // Observe updates to the current page
        viewModel.page.observe(viewLifecycleOwner, ProfileDialogObserver(this, 1))
    }

    override fun getMenuResId(): Int? {
        return R.menu.menu_fragment_profile
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_fragment_profile_more -> {
                // The popup needs an anchor view; if the activity or that view is missing, no menu
                // appears.
                activity?.findView(menuItem.itemId)?.also { anchor ->
                    val menuItems = listOf(
                        "Logout"
                    )

                    // The handler receives the picked index, so index 0 matches "Logout", the
                    // list's only entry.
                    PopupMenus.show(
                        anchor,
                        menuItems,
                        LogoutMenuClickHandler(this)
                    )
                }
            }
        }

        return false
    }

    override fun getTitle(): String = "Profile"
}
