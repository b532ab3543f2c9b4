package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** The singleton component App builds; the view-model component names it AppComponent. */
public final class AppComponent extends SingletonComponent {
    public AppComponent(ApplicationContextModule applicationContextModule) {
        super(applicationContextModule);
    }
}
