package viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** The Hilt view-model factory's parts and entry points, as the Hilt bases name them. */
object ViewModelFactorySupport {
    open class FactoryParts(
        @JvmField val application: Application,
        @JvmField val keySet: Set<String>,
        @JvmField val componentBuilder: ViewModelComponentBuilder
    )

    interface ActivityEntry {
        fun factoryParts(): FactoryParts
    }

    @JvmStatic
    fun forFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}
