/*
 * Hosts the behavior screen: it binds its layout to a BehaviorFragmentViewModel and hands the view
 * model's state and error LiveData to router observers that get this fragment and follow the view
 * lifecycle.
 */
package app.behavior

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.EventRouter
import app.callbacks.StateRouter
import app.databinding.FragmentBehaviorBinding
import com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel

class BehaviorFragment : HiltBindingFragment<FragmentBehaviorBinding> () {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Renaming the JVM getter keeps this private property from clashing with the public
     * getViewModel() function below, which would otherwise compile to the same method signature.
     */
    @get:JvmName("getLazyViewModel")
    private val viewModel: BehaviorFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Binding to the view lifecycle lets layout expressions follow LiveData only while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BehaviorFragment.viewModel
        }
        viewModel.state.observe(viewLifecycleOwner, StateRouter(5, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventRouter(3, this))
    }

    override fun getTitle(): String = "Behavior"

    /** The observers (app.callbacks) read the view model through this. */
    fun getViewModel() = viewModel
}
