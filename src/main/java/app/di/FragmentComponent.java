package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Fragment-level holder; MainActivityComponent.c() creates one per call with the shared parents.
 */
public final class FragmentComponent implements FragmentComponentBuilder {
        public final SingletonComponent singletonComponent;
        public final MainActivityComponent mainActivityComponent;

        public FragmentComponent(
                SingletonComponent singletonComponent,
                ActivityRetainedComponent activityRetainedComponent,
                MainActivityComponent mainActivityComponent
            ) {
            this.singletonComponent = singletonComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public FragmentComponent fragment(Fragment fragment) {
            // The injector reads no instance of the fragment; it is handed to it on injection.
            return this;
        }

        @Override
        public FragmentInjector build() {
            return new FragmentInjector(singletonComponent, mainActivityComponent);
        }
    }
