package app.di;

import app.hilt.main.MainActivityInjector;

/**
 * Interface bundle for MainActivityComponent, which must implement every method these declare.
 */
public abstract class SingletonComponentBase implements
        MainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent
    {
}
