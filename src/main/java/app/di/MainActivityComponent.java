/*
 * Activity-level component built from the singleton and activity-retained components. It fills
 * MainActivity's fields from the singleton providers, so the activity shares those instances with
 * the fragments that FragmentInjector fills. factoryParts() assembles what ViewModelFactorySupport
 * needs: the Application, a set of view-model class names and a ViewModelLifecycleHolder over both
 * parent components. FragmentInjector.factoryParts() delegates to it. c() creates a
 * FragmentComponent for this activity, and neither factoryParts() nor c() caches its result.
 */
package app.di;

import android.app.Application;

import com.ralvovia.scp_001.app.activities.MainActivity;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import viewmodel.ViewModelFactorySupport;

public final class MainActivityComponent extends SingletonComponentBase {

        public final SingletonComponent singletonComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final MainActivityComponent mainActivityComponent = this;

        public MainActivityComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelFactorySupport.FactoryParts factoryParts() {
            // The Application comes from the module held by the singleton component, not from the
            // activity; a null result aborts with the exception below instead of reaching the
            // factory.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule);
            if (application == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            } else {
                // Each call starts from a new SetBuilder, so nothing carries over between calls;
                // the strings are fully qualified view-model class names.
                SetBuilder setBuilder = new SetBuilder();
                setBuilder.a("com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.users.fragments.advanced_account_fragment.AdvancedAccountFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.app.fragments.dependencies_fragment.DependenciesFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment.EditPostCommentFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.posts.fragments.edit_post_fragment.EditPostFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.posts.fragments.local_posts_fragment.LocalPostsFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.auth.fragments.pass_update_fragment.PassUpdateFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.app.fragments.pro_access_fragment.ProAccessFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.app.fragments.product_preview_fragment.ProductPreviewFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.auth.fragments.register_fragment.RegisterFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.scps.fragments.scp_fragment.LorleNexViewModel");
                setBuilder.a("com.ralvovia.scp_001.scps.fragments.scps_fragment.ScpsFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel");
                setBuilder.a("com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel");
                // Picks the set by how many names were collected: none gives
                // Collections.emptySet(), one gives a singleton set, and more gives an
                // unmodifiable copy in a HashSet, where duplicates collapse. In every branch
                // callers cannot modify the result.
                Set hiltViewModelClassNames = setBuilder.a.isEmpty() ? Collections.emptySet()
                        : setBuilder.a.size() == 1 ? Collections.singleton(setBuilder.a.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(setBuilder.a));
                // A new holder on each call; it keeps references to both parent components so that
                // its build() can later create the view-model module from them.
                ViewModelLifecycleHolder viewModelLifecycleHolder = new ViewModelLifecycleHolder(this.singletonComponent, this.activityRetainedComponent);
                return new ViewModelFactorySupport.FactoryParts(application, hiltViewModelClassNames, viewModelLifecycleHolder);
            }
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            // A first request builds the SessionManager, which in turn builds the
            // EntitlementManager; both need App.t, so injecting before App sets it throws
            // UninitializedPropertyAccessException.
            activity.authManager = this.singletonComponent.dataStoreProvider.get();
            // The same Navigator that ProductPreviewFragment, MediaCollectionFragment and
            // ProAccessFragment receive.
            activity.navManager = this.singletonComponent.tokenStoreProvider.get();
            this.singletonComponent.preferencesProvider.get();
            activity.preferences = this.singletonComponent.connectivityProvider.get();
        }

        @Override
        public FragmentComponent c() {
            // mainActivityComponent is this, so the new FragmentComponent points back to the
            // component that created it.
            return new FragmentComponent(singletonComponent, activityRetainedComponent, mainActivityComponent);
        }
    }
