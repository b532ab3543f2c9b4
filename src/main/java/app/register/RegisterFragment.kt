/*
 * Hosts the registration form: binds RegisterFragmentViewModel into the layout and attaches
 * observers to its loading, state, error, terms and success values, all registered against the
 * view's lifecycle owner.
 */
package app.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.EventRouter
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.databinding.RegisterFragmentBinding
import app.ui.BaseFragment
import com.ralvovia.scp_001.R
import util.e
import com.ralvovia.scp_001.auth.fragments.register_fragment.RegisterFragmentViewModel

class RegisterFragment : BaseFragment<RegisterFragmentBinding>(R.layout.fragment_register) {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    val viewModel: RegisterFragmentViewModel by viewModels()

    override fun getTitle() = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, observable data in the layout would not update the views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // isLoading and isSuccess use separate RegisterObserver instances, told apart by their
        // second argument.
        viewModel.isLoading.e(viewLifecycleOwner, RegisterObserver(this, 0))
        viewModel.state.e(viewLifecycleOwner, MultiCallback(12, this))
        viewModel.errorMessage.e(viewLifecycleOwner, StateRouter(12, this))
        viewModel.openTerms.e(viewLifecycleOwner, EventRouter(10, this))
        viewModel.isSuccess.e(viewLifecycleOwner, RegisterObserver(this, 1))
    }

    companion object {
        const val DEFAULT_TAB = 0
        const val CLASS_INIT = 0
    }
}
