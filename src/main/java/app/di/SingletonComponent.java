package app.di;

import ae.s_2;
import ae.u;
import ae.w;

import android.content.Context;

import com.ralvovia.scp_001.app.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import m4.y0_2;

import nd.x_2;

import ve.b0_2;
import ve.t_2;

/**
 * Root component that owns the module instances and one provider per singleton-scoped type. Every
 * other component keeps a reference back to it.
 */
public final class SingletonComponent extends ActivityComponentBase {

        public final x9.a_2 applicationContextModule;
        public final q0.d_2 savedStateModule;
        public final v4.a_2 retrofitModule;
        public final y0_2 coroutineModule;
        public final q0.d_2 repositoryModule;
        public final x_2 okHttpClientModule;
        public final y0_2 databaseModule;
        public final v4.a_2 storageModule;
        public final SingletonComponent singletonComponent = this;
        public ja.a_2<purchase.EntitlementManager> authRepositoryProvider;
        public ja.a_2<app.session.SessionManager> dataStoreProvider;
        public ja.a_2<managers.Navigator> tokenStoreProvider;
        public ja.a_2<managers.SettingsStore> preferencesProvider;
        public ja.a_2<managers.PreferenceStore> connectivityProvider;
        public ja.a_2<managers.PlayerViewModel> cacheProvider;
        public ja.a_2<comments.CommentState> dispatcherProvider;
        public ja.a_2<posts.PostService> postServiceProvider;
        public ja.a_2<managers.Clock> clockProvider;
        public ja.a_2<logging.Logger> logProvider;

        /**
         * Parameter order differs from field order. Several parameters share a type (y0_2, v4.a_2,
         * q0.d_2), so swapping two of them at a call site still compiles but wires the wrong
         * module.
         */
        public SingletonComponent(
            x_2 okHttpClientModule,
            x9.a_2 applicationContextModule,
            v4.a_2 retrofitModule,
            q0.d_2 repositoryModule,
            y0_2 coroutineModule,
            y0_2 databaseModule,
            v4.a_2 storageModule,
            q0.d_2 savedStateModule
        ) {
            this.applicationContextModule = applicationContextModule;
            this.savedStateModule = savedStateModule;
            this.retrofitModule = retrofitModule;
            this.coroutineModule = coroutineModule;
            this.repositoryModule = repositoryModule;
            this.okHttpClientModule = okHttpClientModule;
            this.databaseModule = databaseModule;
            this.storageModule = storageModule;
            // Each id selects a case in SwitchingProvider.get, so ids must stay unique and match
            // the field's declared type, because the cast there is unchecked. Case 0 reads
            // authRepositoryProvider at get() time, so that field must be set before any
            // SessionManager is requested.
            this.authRepositoryProvider = z9.a_2.a(new SwitchingProvider<>(this, 1));
            this.dataStoreProvider = z9.a_2.a(new SwitchingProvider<>(this, 0));
            this.tokenStoreProvider = z9.a_2.a(new SwitchingProvider<>(this, 2));
            this.preferencesProvider = z9.a_2.a(new SwitchingProvider<>(this, 3));
            this.connectivityProvider = z9.a_2.a(new SwitchingProvider<>(this, 4));
            this.cacheProvider = z9.a_2.a(new SwitchingProvider<>(this, 5));
            this.dispatcherProvider = z9.a_2.a(new SwitchingProvider<>(this, 6));
            this.postServiceProvider = z9.a_2.a(new SwitchingProvider<>(this, 7));
            this.clockProvider = z9.a_2.a(new SwitchingProvider<>(this, 8));
            this.logProvider = z9.a_2.a(new SwitchingProvider<>(this, 9));
        }

        @Override
        public void injectApp() {

        }

        @Override
        public ServiceComponentBuilder c() {
            return new ServiceComponentBuilder(this.singletonComponent);
        }

        @Override
        public Set<Boolean> b() {
            // No Boolean contributions: always an empty, immutable set.
            return Collections.emptySet();
        }

        /**
         * Builds the HTTP client configuration by hand from a JSON converter for
         * "application/json", the platform's call adapters and a fixed base URL. A new instance is
         * produced on every call.
         */
        public static b0_2 provideRetrofit() {
            xd.p_2 json = app.actions.JsonFactory.create();
            Pattern pattern = u.d;
            u mediaType = u.a_2.b("application/json");

            ve.x_2 platform = ve.x_2.c;
            ArrayList baseUrl = new ArrayList();
            ArrayList converterFactories = new ArrayList();
            s_2.a_2 jsonConverterFactory = new s_2.a_2();
            jsonConverterFactory.d(null, "https://api.service.example/");
            s_2 url = jsonConverterFactory.a();
            List<String> pathSegments = url.f;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + url);
            } else {
                baseUrl.add(new q9.b_2(mediaType, new q9.d_2.a_2(json)));
                w client = new w();
                Executor callbackExecutor = platform.a();
                ArrayList callAdapterFactories = new ArrayList(converterFactories);

                ve.i_2 executorFactory = new ve.i_2(callbackExecutor);
                List converterFactories2;
                if (platform.a) {
                    converterFactories2 = Arrays.asList(new ve.c.a_2[]{ve.e_2.a, executorFactory});
                } else {
                    converterFactories2 = Collections.singletonList(executorFactory);
                }

                callAdapterFactories.addAll(converterFactories2);
                // Capacity is one built-in entry, plus the added converters, plus one when
                // platform.a is true; with one converter on such a platform that is 1 + 1 + 1 = 3.
                ArrayList converterFactories22 = new ArrayList(1 + baseUrl.size() + (platform.a ? 1 : 0));
                converterFactories22.add(new ve.a_2());
                converterFactories22.addAll(baseUrl);

                converterFactories22.addAll(platform.a ? Collections.singletonList(t_2.a) : Collections.emptyList());

                // Both lists are wrapped unmodifiable, so later code cannot add factories to this
                // instance.
                return new b0_2(client, url, Collections.unmodifiableList(converterFactories22), Collections.unmodifiableList(callAdapterFactories));
            }
        }

        /**
         * Creates a new AuthorizationFactory and a new JSON instance on every call; nothing is
         * cached here.
         */
        public static managers.AuthorizationFactory provideAuthorizationFactory(SingletonComponent singletonComponent) {
            xd.p_2 json = app.actions.JsonFactory.create();
            return new managers.AuthorizationFactory(json);
        }

        /**
         * One factory class serves every singleton type and dispatches on providerId. Because T is
         * unchecked, the id passed at construction decides the real type returned.
         */
        public static final class SwitchingProvider<T> implements ja.a_2<T> {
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
                        // If it is null, get() never returns normally: after xa.j_2.l the throw
                        // null raises NullPointerException.
                        Context context = App.t;
                        if (context != null) {
                            xd.p_2 json = app.actions.JsonFactory.create();
                            x_2 api = new x_2();
                            // Obtained through authRepositoryProvider rather than constructed
                            // here, so SessionManager gets whatever that provider supplies.
                            purchase.EntitlementManager entitlementManager = this.singletonComponent.authRepositoryProvider.get();
                            return (T) new app.session.SessionManager(context, json, api, entitlementManager);
                        }
                        xa.j_2.l("context");
                        throw null;
                    }
                    case 1: {
                        Context context = App.t;
                        if (context != null) {
                            return (T) new purchase.EntitlementManager(context);
                        }
                        xa.j_2.l("context");
                        throw null;
                    }
                    case 2: {
                        return (T) new managers.Navigator();
                    }
                    case 3: {
                        Context context = App.t;
                        if (context != null) {
                            return (T) new managers.SettingsStore(context);
                        }
                        xa.j_2.l("context");
                        throw null;
                    }
                    case 4: {
                        Context context = App.t;
                        if (context != null) {
                            return (T) new managers.PreferenceStore(context);
                        }
                        xa.j_2.l("context");
                        throw null;
                    }
                    case 5: {
                        Context context = App.t;
                        if (context != null) {
                            return (T) new managers.PlayerViewModel(context);
                        }
                        xa.j_2.l("context");
                        throw null;
                    }
                    case 6: {
                        return (T) new comments.CommentState();
                    }
                    case 7: {
                        return (T) new posts.PostService();
                    }
                    case 8: {
                        return (T) new managers.Clock();
                    }
                    case 9: {
                        return (T) new logging.Logger();
                    }
                    // Only an id outside 0 to 9 passed to the constructor reaches this point; the
                    // AssertionError carries that id.
                    default: {
                        int pId = this.providerId;
                        throw new AssertionError(pId);
                    }
                }
            }
        }
    }
