/*
 * Binds the appearance screen to its view model: the loading indicator follows the fetch state,
 * and error messages go to a StateRouter, both tied to the view's lifecycle.
 */
package appearance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.StateRouter
import app.databinding.ScrollViewBinding
import app.state.FetchState
import app.ui.BaseFragment
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel

/** The appearance settings: theme, app font size and SCP font size; pro themes are gated. */
class AppearanceFragment : BaseFragment<ScrollViewBinding>(R.layout.fragment_appearance) {

    /**
     * The delegate itself is exposed, so the view model is created on the first .value read, here
     * in onViewCreated.
     */
    @JvmField
    val viewModel: Lazy<AppearanceFragmentViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.value)
        // Fetching turns the indicator on; any other state turns it off.
        viewModel.value.state.observe(viewLifecycleOwner) { state ->
            (activity as? MainActivity)?.setLoading(state == FetchState.Fetching)
        }
        viewModel.value.errorMessage.observe(viewLifecycleOwner, StateRouter(4, this))
    }

    override fun getTitle(): String = "Appearance"

    companion object {
        const val initialIndex = 0
    }
}
