/*
 * Pairs the singleton component with the MainActivityComponent that created it;
 * MainActivityComponent.c() makes a new instance from its own references on every call, so no
 * instance is shared.
 */
package app.di;

public final class FragmentComponent {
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
    }
