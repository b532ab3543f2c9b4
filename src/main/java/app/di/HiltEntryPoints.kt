package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import javax.inject.Provider

/*
 * hilt's component-builder entry points over the DI's own builders: each component gives its
 * child's builder under a short name (c()/a()), and these build the child component from it.
 */

/** The singleton component's: c() gives the retained component's builder. */
interface RetainedBuilderEntry : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    fun c(): ServiceComponentBuilder

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        val builder = c()
        return ActivityRetainedComponentBuilder { ActivityRetainedComponent(builder.singletonComponent) }
    }
}

/** The retained component's: a() gives the activity component's builder. */
interface ActivityBuilderEntry : ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    fun a(): ActivityRetainedBuilder

    override fun activityComponentBuilder(): ActivityComponentBuilder {
        val builder = a()
        return object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this

            override fun build() = MainActivityComponent(builder.singletonComponent, builder.activityRetainedComponent)
        }
    }
}

/** The activity component's: c() gives the fragment component's builder. */
interface FragmentBuilderEntry : FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    fun c(): FragmentComponent

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
        val builder = c()
        return object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this

            override fun build() = FragmentInjector(builder.singletonComponent, builder.mainActivityComponent)
        }
    }
}

/** The view-model component's: viewModelFactories() gives the Hilt view models' providers by class name. */
interface ViewModelMapEntry : HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    fun viewModelFactories(): Map<String, Provider<ViewModel>>

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = viewModelFactories()
}
