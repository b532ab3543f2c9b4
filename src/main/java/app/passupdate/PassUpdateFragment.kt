/*
 * Hosts the password update screen: the binding gets the view model as `passViewModel`, and the
 * model's loading, state and error LiveData are each observed through a callback object tied to
 * the view lifecycle.
 */
package app.passupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.callbacks.EventRouter
import app.databinding.PassUpdateFragmentBinding
import app.dispatch.DispatchingCallback
import com.ralvovia.scp_001.auth.fragments.pass_update_fragment.PassUpdateFragmentViewModel

class PassUpdateFragment : PassUpdateBaseFragment<PassUpdateFragmentBinding>() {

    /**
     * An empty string rather than null, so the title the base fragment shows is blank.
     */
    override fun getToolbarTitle(): String? = ""
    val viewModel: PassUpdateFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            passViewModel = this@PassUpdateFragment.viewModel
        }

        // No argument seeding happens here; the screen's inputs come only from the binding.
        viewModel.apply {
            isLoading.observe(viewLifecycleOwner,
                EventRouter(
                    9,
                    this@PassUpdateFragment
                )
            )
            state.observe(viewLifecycleOwner, DispatchingCallback(10, this@PassUpdateFragment))
            errorMessage.observe(viewLifecycleOwner, MultiCallback(11, this@PassUpdateFragment))
        }

    }

    companion object {
        const val initialIndex = 0
        const val CLASS_INIT = 0
    }
}
