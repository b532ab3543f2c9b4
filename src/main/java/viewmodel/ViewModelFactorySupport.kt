package viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory

/** The Hilt view-model factory's parts and entry points, as the Hilt bases name them. */
object ViewModelFactorySupport {
    /** What the factories are made of: the Hilt view models' class names and their component's builder. */
    class FactoryParts(
        @JvmField val application: Application,
        @JvmField val keySet: Set<String>,
        @JvmField val componentBuilder: ViewModelComponentBuilder
    ) {
        fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, componentBuilder)
    }

    /** The activity component's entry point: factoryParts() gives the factory parts. */
    interface ActivityEntry : DefaultViewModelFactories.ActivityEntryPoint {
        fun factoryParts(): FactoryParts

        override fun getHiltInternalFactoryFactory() = factoryParts().internalFactoryFactory()
    }

    /** The fragment component's entry point: factoryParts() gives the factory parts. */
    interface FragmentEntry : DefaultViewModelFactories.FragmentEntryPoint {
        fun factoryParts(): FactoryParts

        override fun getHiltInternalFactoryFactory() = factoryParts().internalFactoryFactory()
    }

    @JvmStatic
    fun forFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}
