package productpreview

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.databinding.ProductPreviewBindingBase
import app.model.LabeledOption
import app.state.FetchState
import app.ui.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.app.fragments.product_preview_fragment.ProductPreviewFragmentViewModel
import gating.ProFeatureGate.PendingActionClearer
import managers.Navigator
import java.lang.ref.WeakReference

/**
 * The purchase screen of one pro option: a preview of it, what unlocks it, and its buy button.
 * A successful purchase applies the option that waits in [viewModel] (the settings screen's).
 */
class ProductPreviewFragment : BaseFragment<ProductPreviewBindingBase>(R.layout.fragment_product_preview) {

    lateinit var navManager: Navigator

    /** The product to buy, and the settings screen whose pending selection it unlocks. */
    var product: LabeledOption? = null
    var viewModel: PendingActionClearer? = null

    private val previewViewModel: ProductPreviewFragmentViewModel by viewModels()

    /** Held here, as the view model holds it only weakly. */
    private val activityProvider = object : ProductPreviewFragmentViewModel.ActivityProvider {
        override fun getActivity(): MainActivity = requireActivity() as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(previewViewModel)
        product?.let { previewViewModel.checkout = it }
        viewModel?.let { previewViewModel.listener = it }
        previewViewModel.activityProvider = WeakReference(activityProvider)

        val checkout = previewViewModel.checkout
        if (checkout != null) {
            binding.priceText.text = "${checkout.label} is included with ${checkout.style.name}."
            previewLayout(checkout.key)?.let { layout ->
                DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, binding.detailsLayout, true)
            }
        }
        previewViewModel.loading.observe(viewLifecycleOwner) { loading ->
            (activity as? MainActivity)?.setLoading(loading)
        }
        previewViewModel.state.observe(viewLifecycleOwner) { state ->
            (activity as? MainActivity)?.setLoading(state == FetchState.Fetching)
        }
        previewViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                previewViewModel.errorMessage.value = null
            }
        }
    }

    /** A theme product shows the colours of its theme. */
    private fun previewLayout(productKey: String): Int? = when (productKey.substringAfter("theme_", "")) {
        "dark" -> R.layout.component_preview_theme_dark
        "midnight" -> R.layout.component_preview_theme_midnight
        "retrolight" -> R.layout.component_preview_theme_retrolight
        "void" -> R.layout.component_preview_theme_void
        else -> null
    }

    override fun getTitle(): String? = product?.label
}
