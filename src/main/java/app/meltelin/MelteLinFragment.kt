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

    val viewModel: MelteLinFragmentViewModel by viewModels()

    /**
     * Null when detached or hosted by another activity; banner messages are then dropped.
     */
    override fun getMainActivity(): MainActivity? =
        super.getActivity() as? MainActivity

    override fun getTitle(): String =
        ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout bindings follow LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Held weakly so the view model, which outlives this view, does not keep the fragment
        // alive.
        viewModel.delegate = WeakReference(this)

        viewModel.loading.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            getMainActivity()?.setBannerMessage(message)
        }
    }

    private fun onStateChanged(isLoading: Boolean?) {
        getMainActivity()?.setLoading(isLoading == true)
    }

    private fun onStateChanged(state: FetchState?) {
        getMainActivity()?.setLoading(state == FetchState.Fetching)
    }
}
