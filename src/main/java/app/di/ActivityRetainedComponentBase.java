package app.di;

/**
 * Interface bundle for ActivityRetainedComponent; adding an interface here obliges that class to
 * implement its methods.
 */
public abstract class ActivityRetainedComponentBase
        implements
        t9.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c.c_2,
        y9.a_2
    {
}
