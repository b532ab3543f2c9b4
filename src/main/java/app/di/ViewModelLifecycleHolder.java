package app.di;

/**
 * Holds the singleton and retained components; MainActivityComponent.a() creates a new one on each
 * call.
 */
public final class ViewModelLifecycleHolder implements v9.a_2 {

        public final SingletonComponent singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ViewModelLifecycleHolder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }
