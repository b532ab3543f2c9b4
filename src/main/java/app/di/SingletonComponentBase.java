/*
 * Abstract type that MainActivityComponent extends, gathering the MainActivity injector, Hilt's
 * activity-component marker, the view-model activity entry and the fragment-builder entry.
 */
package app.di;

import app.hilt.main.MainActivityInjector;

import viewmodel.ViewModelFactorySupport;

public abstract class SingletonComponentBase implements
        MainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        ViewModelFactorySupport.ActivityEntry,
        FragmentBuilderEntry,
        dagger.hilt.internal.GeneratedComponent
    {
}
