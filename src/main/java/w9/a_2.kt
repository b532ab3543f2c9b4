package w9

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import viewmodel.ViewModelFactorySupport

/** hilt's DefaultViewModelFactories under the names the DI and the Hilt fragment bases use. */
object a_2 {
    /** The Hilt view-model factory of a fragment, over its default one. */
    @JvmStatic
    fun a(fragment: Fragment, delegate: ViewModelProvider.Factory): androidx.lifecycle.k0_2.b_2 =
        androidx.lifecycle.k0_2.b_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegate))

    /** What the factories are made of: the Hilt view models' class names and their component's builder. */
    class c(application: Application, keySet: Set<String>, componentBuilder: ViewModelComponentBuilder) :
        ViewModelFactorySupport.FactoryParts(application, keySet, componentBuilder) {
        fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, componentBuilder)
    }

    /** The activity component's entry point: a() gives the factory parts. */
    interface a_3 : DefaultViewModelFactories.ActivityEntryPoint, ViewModelFactorySupport.ActivityEntry {
        fun a(): c

        override fun getHiltInternalFactoryFactory() = a().internalFactoryFactory()

        override fun factoryParts(): ViewModelFactorySupport.FactoryParts = a()
    }

    /** The fragment component's entry point: a() gives the factory parts. */
    interface b_2 : DefaultViewModelFactories.FragmentEntryPoint {
        fun a(): c

        override fun getHiltInternalFactoryFactory() = a().internalFactoryFactory()
    }
}
