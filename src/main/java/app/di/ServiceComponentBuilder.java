package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Carries only the singleton component; SingletonComponent.c() creates a new one per call.
 */
public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
        public final SingletonComponent singletonComponent;

        public ServiceComponentBuilder(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(singletonComponent);
        }
    }
