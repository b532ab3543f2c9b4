package app.di;

/**
 * SingletonComponent extends this, so it must implement every method these interfaces declare.
 */
public abstract class ActivityComponentBase implements
        AppInjector,
        u9.a_2.a_3,
        RetainedBuilderEntry,
        y9.a_2
    {
}
