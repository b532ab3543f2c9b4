/*
 * Gives every fragment built on it a context, layout inflater and view-model factory tied to its
 * Hilt fragment component. Both onAttach overloads and getContext go through
 * initializeComponentContext, which wraps the host context only the first time, and inject then
 * fills the fields once through FragmentMembersInjector. Each onAttach calls super first, so
 * super.getContext() is non-null when the wrapper is made. The loading helpers act only when the
 * host is a MainActivity, and handleFailure acts only with an activity and a non-empty message.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentMembersInjector
import com.ralvovia.scp_001.app.activities.MainActivity
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt-aware fragment base: its context and inflater resolve the fragment component, its
 * fields are injected once on attach, and its view models come from the Hilt view-model factory.
 * It must be hosted by a Hilt activity (MainActivity).
 */
open class BaseFragment<T : ViewDataBinding>(layoutId: Int) : BindingFragment<T>(layoutId),
    GeneratedComponentManager<Any> {

    /**
     * Built once and kept; a later attach to a different activity fails the check in
     * onAttach(Activity).
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private var injected = false
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        // While detached, returns null rather than a wrapper, unless the host context had the
        // get-context fix disabled when the wrapper was built.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflating through the wrapped context lets views created for this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's fragment factory, falling back to the superclass's default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (!injected) {
            // onAttach(Context) and the deprecated onAttach(Activity) both call inject; setting
            // the flag first makes the second call a no-op.
            injected = true
            (generatedComponent() as FragmentMembersInjector).injectAny(this)
        }
    }

    /** The app's loading indicator, on while a page loads. */
    open fun onStartedLoadingPage() {
        (activity as? MainActivity)?.showLoading(true)
    }

    open fun onStoppedLoadingPage() {
        (activity as? MainActivity)?.showLoading(false)
    }

    /** Shows a failure's message to the user. */
    open fun handleFailure(message: String?) {
        // A null or empty message is dropped, and nothing happens without an activity.
        activity?.let { if (!message.isNullOrEmpty()) ui.ActivityHelpers.navigate(it, message) }
    }
}

/** The same base under the names the fragments use. */
typealias BaseBindingFragment<T> = BaseFragment<T>
typealias MenuBindingFragment<T> = BaseFragment<T>
typealias ViewBindingFragment<T> = BaseFragment<T>
