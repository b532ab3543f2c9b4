package app.hilt.compat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * app.ui.BindingFragment with Fragment's members under the short names the Hilt fragment bases
 * (HiltBindingFragment, HiltPostsFragment) override: D/E = onAttach(Activity/Context), J =
 * onGetLayoutInflater, r = getContext, i = getDefaultViewModelProviderFactory.
 */
abstract class BindingFragment<T : ViewDataBinding>(layoutId: Int) : app.ui.BindingFragment<T>(layoutId) {

    /** Raised when the activity attach ran (the framework's own flag is raised by super). */
    @JvmField
    var T = false

    @Deprecated("Deprecated in Java")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        D(activity)
    }

    open fun D(activity: Activity) {}

    final override fun onAttach(context: Context) = E(context)

    open fun E(context: Context) = super.onAttach(context)

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = J(savedInstanceState)

    open fun J(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

    final override fun getContext(): Context? = r()

    override fun r(): Context? = super.getContext()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = i()

    open fun i(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory
}
