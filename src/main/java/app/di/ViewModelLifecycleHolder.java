package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the singleton and retained components; MainActivityComponent.factoryParts() creates a new one on each
 * call.
 */
public final class ViewModelLifecycleHolder implements ViewModelComponentBuilder {

        public final SingletonComponent singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ViewModelLifecycleHolder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelLifecycleHolder savedStateHandle(SavedStateHandle handle) {
            // No view model of the app takes a SavedStateHandle.
            return this;
        }

        @Override
        public ViewModelLifecycleHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public FragmentViewModelModule build() {
            // App builds the singleton component as an AppComponent.
            return new FragmentViewModelModule((AppComponent) singletonComponent, activityRetainedComponent);
        }
    }
