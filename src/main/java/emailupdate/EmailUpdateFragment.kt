package emailupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.EmailUpdateFragmentBindingBase
import com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel

class EmailUpdateFragment() : BindingFragment<EmailUpdateFragmentBindingBase>() {
    /**
     * Scoped to this fragment, so the ViewModel and any pending request outlive configuration
     * changes.
     */
    private val viewModel by viewModels<EmailUpdateFragmentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions follow the ViewModel's LiveData, tied to the view rather than
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
            // Observers use viewLifecycleOwner so they are dropped with the view and never doubled
            // on recreation.
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                this.setLoading(isLoading)
        }
            viewModel.state.observe(viewLifecycleOwner) { fetchState ->
                this.handleFetchState(fetchState)
        }
            viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
                this.displayErrorMessage(errorMessage)
        }
    }

    override fun getTitle(): String {
        return ""
    }
}
