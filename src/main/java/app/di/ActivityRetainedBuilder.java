package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds both parent components; ActivityRetainedComponent.a() builds one per call, passing itself
 * second.
 */
public final class ActivityRetainedBuilder implements ActivityComponentBuilder {
        public final SingletonComponent singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityRetainedBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityRetainedBuilder activity(Activity activity) {
            // The component reads no instance of the activity.
            return this;
        }

        @Override
        public MainActivityComponent build() {
            return new MainActivityComponent(singletonComponent, activityRetainedComponent);
        }
    }
