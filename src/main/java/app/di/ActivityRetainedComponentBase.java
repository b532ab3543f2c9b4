/*
 * Abstract type that ActivityRetainedComponent extends, combining Hilt's retained-component
 * marker, the activity builder entry and the retained-lifecycle entry point.
 */
package app.di;

public abstract class ActivityRetainedComponentBase
        implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityBuilderEntry,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent
    {
}
