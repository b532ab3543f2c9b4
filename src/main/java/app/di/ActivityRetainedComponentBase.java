package app.di;

/**
 * Interface bundle for ActivityRetainedComponent; adding an interface here obliges that class to
 * implement its methods.
 */
public abstract class ActivityRetainedComponentBase
        implements
        t9.a_2,
        ActivityBuilderEntry,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        y9.a_2
    {
}
