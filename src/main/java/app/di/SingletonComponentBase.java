package app.di;

import app.hilt.main.MainActivityInjector;

/**
 * Interface bundle for MainActivityComponent, which must implement every method these declare.
 */
public abstract class SingletonComponentBase implements
        MainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        w9.a_2.a_3,
        FragmentBuilderEntry,
        y9.a_2
    {
}
