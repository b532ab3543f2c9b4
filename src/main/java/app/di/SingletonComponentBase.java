package app.di;

import app.hilt.main.MainActivityInjector;

/**
 * Interface bundle for MainActivityComponent, which must implement every method these declare.
 */
public abstract class SingletonComponentBase implements
        MainActivityInjector,
        w9.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        y9.a_2
    {
}
