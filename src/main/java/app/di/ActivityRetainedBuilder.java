/*
 * Immutable pair of the singleton and activity-retained components; ActivityRetainedComponent.a()
 * creates a new one from its own two references on each call.
 */
package app.di;

public final class ActivityRetainedBuilder {
        public final SingletonComponent singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityRetainedBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }
