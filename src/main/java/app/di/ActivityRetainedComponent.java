/*
 * Activity-retained component built on top of the singleton component.
 * getActivityRetainedLifecycle() returns one RetainedLifecycleImpl for as long as this component
 * lives, and a() hands out a new ActivityRetainedBuilder that carries the singleton component and
 * this component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

        public final SingletonComponent singletonComponent;
        public Provider builderProvider;
        public final ActivityRetainedComponent activityRetainedComponent = this;

        public ActivityRetainedComponent(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
            // DoubleCheck makes the first get() create the lifecycle and every later get() return
            // that same instance, so repeated getActivityRetainedLifecycle() calls share one
            // lifecycle.
            this.builderProvider = DoubleCheck.provider(new ActivityRetainedBuilderProvider<>());
        }

        @Override
        public ActivityRetainedBuilder a() {
            return new ActivityRetainedBuilder(this.singletonComponent, this.activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) this.builderProvider.get();
        }

        public static final class ActivityRetainedBuilderProvider<T> implements Provider<T> {
            @Override
            public T get() {
                // Each call makes a new instance; only the DoubleCheck wrapper set up in the
                // constructor limits this component to one.
                return (T) new RetainedLifecycleImpl();
            }
        }
    }
