/*
 * Shows the advanced account screen: BaseFragment inflates fragment_advanced_account, and this
 * fragment binds AdvancedAccountFragmentViewModel to the layout and supplies a fixed toolbar
 * title.
 */
package advancedsettings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.AdvancedAccountFragmentBinding
import com.ralvovia.scp_001.users.fragments.advanced_account_fragment.AdvancedAccountFragmentViewModel
import app.ui.BaseFragment
import com.ralvovia.scp_001.R

class AdvancedSettingsFragment : BaseFragment<AdvancedAccountFragmentBinding>(R.layout.fragment_advanced_account) {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel: AdvancedAccountFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.advancedViewModel = viewModel
    }

    override fun getToolbarTitle(): String {
        return "Advanced Settings"
    }
}
