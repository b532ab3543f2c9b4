/*
 * Tip-jar screen that binds the layout to its view model and makes itself the view model's
 * delegate. It relays loading flags, fetch state and error messages to the host MainActivity. Both
 * the loading and state observers call setLoading, so whichever emits last decides the indicator.
 * Error messages go to the activity's banner.
 */
package app.meltelin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ralvovia.scp_001.app.activities.MainActivity
import app.databinding.MelteLinBinding
import com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel
import java.lang.ref.WeakReference
import app.state.FetchState
import app.ui.BaseBindingFragment
import com.ralvovia.scp_001.R

internal class MelteLinFragment : BaseBindingFragment<MelteLinBinding>(R.layout.fragment_tip_jar),
    MelteLinFragmentViewModel.Delegate {

    companion object {
        const val defaultCode: Int = 0
        const val CLASS_INIT = 0
    }

    /**
     * The getter is renamed because its default JVM name would clash with the explicit
     * getViewModel() below.
     */
    @get:JvmName("getLazyViewModel")
    private val viewModel: MelteLinFragmentViewModel by viewModels()

    /** The observers (app.callbacks, app.dispatch) read the view model through this. */
    fun getViewModel() = viewModel

    /**
     * Null when the fragment is detached or hosted elsewhere, so every activity call is then
     * skipped.
     */
    private val hostActivity: MainActivity?
        get() = super.getActivity() as? MainActivity

    override fun getMainActivity() = hostActivity

    override fun getTitle(): String =
        ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update with, and stop at, the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A weak reference keeps the view model from holding this fragment alive after its view is
        // gone.
        viewModel.delegate = WeakReference(this)

        viewModel.loading.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            hostActivity?.setBannerMessage(message)
        }
    }

    /**
     * A null loading value counts as not loading.
     */
    private fun onStateChanged(isLoading: Boolean?) {
        hostActivity?.setLoading(isLoading == true)
    }

    /**
     * Only Fetching shows the indicator; Idle, null or any other state hides it.
     */
    private fun onStateChanged(state: FetchState?) {
        hostActivity?.setLoading(state == FetchState.Fetching)
    }
}
