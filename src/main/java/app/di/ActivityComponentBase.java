/*
 * Abstract type that SingletonComponent extends, gathering its app-injector, fragment-context-fix
 * and retained-builder entry interfaces.
 */
package app.di;

public abstract class ActivityComponentBase implements
        AppInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        RetainedBuilderEntry,
        dagger.hilt.internal.GeneratedComponent
    {
}
