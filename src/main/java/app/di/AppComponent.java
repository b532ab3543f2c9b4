package app.di;

import x9.a_2;

/** The singleton component App builds; the view-model component names it AppComponent. */
public final class AppComponent extends SingletonComponent {
    public AppComponent(a_2 applicationContextModule) {
        super(applicationContextModule);
    }
}
