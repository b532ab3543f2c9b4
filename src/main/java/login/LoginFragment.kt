/*
 * Sign-in screen that binds a LoginFragmentViewModel to its layout and reacts to the view model's
 * LiveData. Loading and idle state show or hide the spinner and progress text, error messages
 * appear in a long snackbar, and success goes both to a visibility observer and to a
 * DispatchingCallback. All observers are registered in onViewCreated against viewLifecycleOwner,
 * so they detach when the view is destroyed.
 */
package login

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.dispatch.DispatchingCallback
import app.databinding.LoginBinding
import app.ui.BaseBindingFragment
import com.ralvovia.scp_001.R

import com.google.android.material.snackbar.Snackbar
import com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel

class LoginFragment : BaseBindingFragment<LoginBinding>(R.layout.fragment_login) {

    override fun getScreenName() = ""

    /**
     * Gives the delegated property's JVM getter its own name, so it does not clash with the public
     * getViewModel() declared below.
     */
    @get:JvmName("getLazyViewModel")
    private val viewModel: LoginFragmentViewModel by viewModels()

    /** The observers (app.callbacks, app.dispatch) read the view model through this. */
    fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null value counts as not loading, so both views stay hidden.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            val visibility = if (isLoading == true) View.VISIBLE else View.GONE
            binding.spinner.visibility = visibility
            binding.progressText.visibility = visibility
        }
        viewModel.state.observe(viewLifecycleOwner, IdleObserver(
            onIdle = {
                binding.spinner.visibility = View.GONE
                binding.progressText.visibility = View.GONE
            }
        ))
        viewModel.errorMessage.observe(viewLifecycleOwner, MessageObserver {
            // A null message falls back to this fixed text.
            val errMessage: String = it ?: "An error occurred. Try again in a moment."
            Snackbar.make(binding.root, errMessage, Snackbar.LENGTH_LONG)
                .show()
        })
        // Only the progress text is hidden here, because the spinner follows isLoading, which is
        // already false by the time success is set.
        viewModel.isSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                binding.progressText.visibility = View.GONE
            }
        }
        // On a successful sign-in the app starts again, signed in.
        viewModel.isSuccess.observe(viewLifecycleOwner, DispatchingCallback(9, this))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val CLASS_INIT = 0
    }

}
