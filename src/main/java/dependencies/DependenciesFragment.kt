/*
 * Shows the licences list through DependenciesFragmentViewModel's binding and routes its
 * shouldOpenUrl changes to an EventRouter tied to this fragment.
 */
package dependencies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.EventRouter
import app.databinding.DependenciesFragmentBinding
import app.ui.BaseFragment
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.fragments.dependencies_fragment.DependenciesFragmentViewModel

/** The licences of the libraries and sources the app uses; a tap opens the licence's page. */
class DependenciesFragment : BaseFragment<DependenciesFragmentBinding>(R.layout.fragment_dependencies) {

    @JvmField
    val viewModel: Lazy<DependenciesFragmentViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle, so layout bindings and the observer stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.value)
        viewModel.value.shouldOpenUrl.observe(viewLifecycleOwner, EventRouter(4, this))
    }

    override fun getTitle(): String = "Licenses"

    companion object {
        const val initialIndex = 0
    }
}
