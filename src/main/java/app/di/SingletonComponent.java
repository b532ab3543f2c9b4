/*
 * Root component: it holds the application-context module and one lazily built instance of each
 * provided type. Every provider field wraps a SwitchingProvider in DoubleCheck. The first get()
 * runs that provider's case in SwitchingProvider.get(), and later calls return the same object.
 * Five of the cases read App.t and throw while it is null, so those types can only be requested
 * after App has set it. The other components keep a reference to this one and read its provider
 * fields directly, while the static provideRetrofit and provideAuthorizationFactory build
 * networking and authorization helpers apart from them.
 */
package app.di;

import android.content.Context;

import app.net.serialization.SerializationConverterFactory;
import app.net.serialization.Serializer;

import com.ralvovia.scp_001.app.App;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class SingletonComponent extends ActivityComponentBase {

        public final ApplicationContextModule applicationContextModule;
        public final SingletonComponent singletonComponent = this;
        /**
         * Go by the generic types, not the field names: each field's type argument is what get()
         * returns, e.g. tokenStoreProvider gives a managers.Navigator and cacheProvider an
         * app.player.PlayerViewModel.
         */
        public Provider<purchase.EntitlementManager> authRepositoryProvider;
        public Provider<app.session.SessionManager> dataStoreProvider;
        public Provider<managers.Navigator> tokenStoreProvider;
        public Provider<managers.SettingsStore> preferencesProvider;
        public Provider<managers.PreferenceStore> connectivityProvider;
        public Provider<app.player.PlayerViewModel> cacheProvider;
        public Provider<app.comment.CommentState> dispatcherProvider;
        public Provider<app.postsignal.PostSignaler> postServiceProvider;
        public Provider<managers.Clock> clockProvider;
        public Provider<app.scpsignal.ScpSignaler> logProvider;

        public SingletonComponent(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // Each id selects a case in SwitchingProvider.get(), and the id order differs from the
            // field order (authRepositoryProvider is 1, dataStoreProvider is 0). Changing an id
            // changes which object a field yields; the unchecked cast would not catch that, and
            // the mismatch would surface later as a ClassCastException where the value is
            // assigned.
            this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
            // Case 0 reads authRepositoryProvider when it runs, so the SessionManager and every
            // other holder of the EntitlementManager share that one instance.
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
            this.tokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
            this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
            this.connectivityProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
            this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
            this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
            this.postServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
            this.clockProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
            this.logProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        }

        @Override
        public void injectApp() {

        }

        @Override
        public ServiceComponentBuilder c() {
            // Passes this.singletonComponent, which is always this component itself.
            return new ServiceComponentBuilder(this.singletonComponent);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set gives Hilt no value for the fragment-context-fix flag.
            return Collections.emptySet();
        }

        /** The base URL setting: the system property scp001.baseUrl, else the service's own URL. */
        public static final String BASE_URL_PROPERTY = "scp001.baseUrl";

        /**
         * Static, so shared by every SingletonComponent; both fields are touched only inside
         * provideRetrofit, under the class lock it holds.
         */
        private static Retrofit retrofit;

        private static OkHttpClient client;

        /**
         * The one Retrofit of the app (one OkHttpClient, the JSON converter for
         * "application/json"), built on first use and again only if the base URL setting changes;
         * the base URL must end in /.
         */
        public static synchronized Retrofit provideRetrofit() {
            // The property is read on every call. With it unset the default applies; if it is set
            // to another value before a later call, the comparison below fails and a new Retrofit
            // is built, while the OkHttpClient created once is kept.
            String baseUrl = System.getProperty(BASE_URL_PROPERTY, "https://api.service.example/");
            if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
                if (client == null) client = new OkHttpClient();
                Json json = app.actions.JsonFactory.create();
                MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(new SerializationConverterFactory(mediaType, new Serializer.JsonSerializer(json)))
                        .build();
            }
            return retrofit;
        }

        /**
         * Unlike provideRetrofit, it caches nothing: each call makes a new Json and a new
         * AuthorizationFactory.
         */
        public static managers.AuthorizationFactory provideAuthorizationFactory(SingletonComponent singletonComponent) {
            Json json = app.actions.JsonFactory.create();
            return new managers.AuthorizationFactory(json);
        }

        /**
         * One class serves every provider field: providerId picks the case in get(), and each
         * get() builds a new object, so only the DoubleCheck wrapper makes each field yield a
         * single instance.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponent singletonComponent;
            public final int providerId;

            public SwitchingProvider(SingletonComponent singletonComponent, int providerId) {
                this.singletonComponent = singletonComponent;
                this.providerId = providerId;
            }

            @Override
            public T get() {
                switch (this.providerId) {
                    case 0: {
                        // App.t must be set before any context-dependent provider is first used.
                        // If it is null, get() never returns normally: the lateinit check throws
                        // UninitializedPropertyAccessException.
                        Context context = App.t;
                        if (context != null) {
                            Json json = app.actions.JsonFactory.create();
                            purchase.EntitlementManager entitlementManager = this.singletonComponent.authRepositoryProvider.get();
                            return (T) new app.session.SessionManager(context, json, entitlementManager);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    case 1: {
                        // Same App.t rule as case 0; the throw null after the call is never
                        // reached and only ends the case without a return value.
                        Context context = App.t;
                        if (context != null) {
                            return (T) new purchase.EntitlementManager(context);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    case 2: {
                        // Cases 2 and 6 to 9 need no context and can be built before App.t is set.
                        return (T) new managers.Navigator();
                    }
                    case 3: {
                        Context context = App.t;
                        if (context != null) {
                            return (T) new managers.SettingsStore(context);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    case 4: {
                        Context context = App.t;
                        if (context != null) {
                            return (T) new managers.PreferenceStore(context);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    case 5: {
                        Context context = App.t;
                        if (context != null) {
                            return (T) new app.player.PlayerViewModel(context);
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    case 6: {
                        return (T) new app.comment.CommentState();
                    }
                    case 7: {
                        return (T) new app.postsignal.PostSignaler();
                    }
                    case 8: {
                        return (T) new managers.Clock();
                    }
                    case 9: {
                        return (T) new app.scpsignal.ScpSignaler();
                    }
                    default: {
                        // Only an id outside 0 to 9 lands here, and the AssertionError carries
                        // that id.
                        int pId = this.providerId;
                        throw new AssertionError(pId);
                    }
                }
            }
        }
    }
