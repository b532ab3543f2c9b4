/*
 * Hosts the e-mail update screen. It binds the view model to the layout and mirrors its LiveData
 * onto the activity. Loading and fetch state toggle the activity's loading indicator. Each
 * non-null message is passed once to ActivityHelpers and then cleared.
 */
package emailupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.EmailUpdateFragmentBindingBase
import com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel
import app.state.FetchState
import app.ui.BaseFragment
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import ui.ActivityHelpers

class EmailUpdateFragment() : BaseFragment<EmailUpdateFragmentBindingBase>(R.layout.fragment_email_update) {
    /**
     * Renames the generated getter so that it does not clash on the JVM with the public
     * getViewModel() below.
     */
    @get:JvmName("getLazyViewModel")
    private val viewModel by viewModels<EmailUpdateFragmentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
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

    /** The observers (app.callbacks, app.dispatch) read the view model through this. */
    fun getViewModel() = viewModel

    private fun setLoading(isLoading: Boolean?) {
        (activity as? MainActivity)?.setLoading(isLoading == true)
    }

    private fun handleFetchState(fetchState: FetchState?) {
        // Any state but Fetching, including null, hides the indicator.
        setLoading(fetchState == FetchState.Fetching)
    }

    /** Shows a notice or error once, then clears it. */
    private fun displayErrorMessage(message: String?) {
        // If the fragment is detached, the message is left in place, so it is shown when an
        // observer next receives it.
        val host = activity ?: return
        if (message != null) {
            ActivityHelpers.navigate(host, message)
            viewModel.errorMessage.value = null
        }
    }

    companion object {
        const val UNSET_POSITION = 0
        const val CLASS_INIT = 0
    }
}
