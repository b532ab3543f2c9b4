/*
 * Shows the Pro access screen bound to its view model and gives that view model a weak handle
 * through which it can reach the MainActivity. The view model's loading flag, fetch state and
 * error message are observed for the view's lifetime and mirrored onto the activity's progress bar
 * and a snackbar.
 */
package proaccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ProAccessBinding
import app.state.FetchState
import app.ui.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.app.fragments.pro_access_fragment.ProAccessFragmentViewModel
import managers.Navigator
import java.lang.ref.WeakReference

/** What Pro gives, with its purchase and the restore of earlier purchases. */
class ProAccessFragment : BaseFragment<ProAccessBinding>(R.layout.fragment_pro_access) {

    /**
     * Not set here: it must be assigned before it is read, or reading it throws.
     */
    lateinit var navManager: Navigator

    private val viewModel: ProAccessFragmentViewModel by viewModels()

    /** Held here, as the view model holds it only weakly. */
    private val activityProvider = object : ProAccessFragmentViewModel.ProAccessActivityProvider {
        override fun getActivity(): MainActivity = requireActivity() as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The view model gets only a weak reference, so this fragment's field is what keeps the
        // provider alive; requireActivity inside it throws once the fragment is detached.
        viewModel.activityRef = WeakReference(activityProvider)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            (activity as? MainActivity)?.setLoading(loading)
        }
        // Loading and state drive the same progress bar, so whichever changes last wins; e.g.
        // state Idle after loading true hides it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            (activity as? MainActivity)?.setLoading(state == FetchState.Fetching)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                // Clearing the message stops it from being shown again when observation resumes;
                // the null then fails the check above.
                viewModel.errorMessage.value = null
            }
        }
    }

    override fun getTitle(): String = "Pro Access"
}
