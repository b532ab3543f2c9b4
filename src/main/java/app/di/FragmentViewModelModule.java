/*
 * Builds every fragment view model the app can create: 27 typed providers, each bound to a fixed
 * index, are created once in the constructor and published by viewModelFactories in a map keyed by
 * each view model's fully qualified class name. When a provider's get runs, it switches on its
 * index and fetches shared objects from the AppComponent's providers. It assembles per-call
 * service objects through the static factory methods, each of which pairs a Retrofit API
 * implementation with a fresh AuthRepository from createAuthRepository, a Json and an
 * ErrorReporter. Nothing is cached in this class: each successful get constructs a new view model
 * with new service and AuthRepository objects, and anything fetched from the AppComponent is
 * shared only as far as those providers share it.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.actions.JsonProvider;
import app.actions.PostActionsService;
import app.actions.PostActionsServiceApi;
import app.actions.BelvoLinService;
import app.actions.BelvoLinServiceApi;
import app.auth.AuthRepository;
import app.auth.AuthServiceApi;
import app.comment.CommentState;
import app.comments.PostCommentsDependencies;
import app.comments.PostCommentsServiceApi;
import managers.Clock;
import app.core.ErrorReporter;
import managers.PreferenceStore;
import managers.Navigator;
import managers.SettingsStore;
import app.media.MediaServiceApi;
import app.media.MediaServiceDeps;
import app.postsignal.PostSignaler;
import app.posts.PostsService;
import app.posts.PostsServiceApi;
import app.reports.PostCommentReportsService;
import app.reports.PostCommentReportsServiceApi;
import app.reports.PostReportsRepository;
import app.reports.PostReportsServiceApi;
import app.scps.ScpsServiceApi;
import app.scps.ScpsServiceDeps;
import app.scpsignal.ScpSignaler;
import app.session.SessionManager;
import collect.MapCollector;
import kotlinx.serialization.json.Json;
import purchase.EntitlementManager;
import users.UsersService;
import users.UsersServiceApi;

import com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel;
import com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel;
import com.ralvovia.scp_001.app.fragments.dependencies_fragment.DependenciesFragmentViewModel;
import com.ralvovia.scp_001.app.fragments.pro_access_fragment.ProAccessFragmentViewModel;
import com.ralvovia.scp_001.app.fragments.product_preview_fragment.ProductPreviewFragmentViewModel;
import com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel;
import com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel;
import com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel;
import com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel;
import com.ralvovia.scp_001.auth.fragments.pass_update_fragment.PassUpdateFragmentViewModel;
import com.ralvovia.scp_001.auth.fragments.register_fragment.RegisterFragmentViewModel;
import com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel;
import com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment.EditPostCommentFragmentViewModel;
import com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel;
import com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel;
import com.ralvovia.scp_001.posts.fragments.edit_post_fragment.EditPostFragmentViewModel;
import com.ralvovia.scp_001.posts.fragments.local_posts_fragment.LocalPostsFragmentViewModel;
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel;
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel;
import com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel;
import com.ralvovia.scp_001.scps.fragments.scp_fragment.LorleNexViewModel;
import com.ralvovia.scp_001.scps.fragments.scps_fragment.ScpsFragmentViewModel;
import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel;
import com.ralvovia.scp_001.users.fragments.advanced_account_fragment.AdvancedAccountFragmentViewModel;
import com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel;
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies ViewModelComponentBase with its view model factories by overriding viewModelFactories;
 * the static factory methods and createAuthRepository are helpers that the nested provider's get
 * calls through its module reference.
 */
public final class FragmentViewModelModule extends ViewModelComponentBase {
  /**
   * The AppComponent passed to the constructor; createAuthRepository and the static factories read
   * shared objects and the ErrorReporter from it, and each provider keeps the same reference in
   * its own component field.
   */
  public final AppComponent component;

  /**
   * Each provider field is assigned once in the constructor with a fixed index. The field's type
   * argument, its index and its map key in viewModelFactories must all name the same view model,
   * because get chooses the class to build from the index alone. The fields are public and not
   * final, so reassigning one changes what the next viewModelFactories call puts in its map.
   */
  public FragmentViewModelProvider<AccountFragmentViewModel> accountFragmentViewModelProvider;

  public FragmentViewModelProvider<AdvancedAccountFragmentViewModel> advancedAccountFragmentViewModelProvider;

  public FragmentViewModelProvider<AppearanceFragmentViewModel> appearanceFragmentViewModelProvider;

  public FragmentViewModelProvider<BehaviorFragmentViewModel> behaviorFragmentViewModelProvider;

  public FragmentViewModelProvider<CreatePostCommentFragmentViewModel> createPostCommentFragmentViewModelProvider;

  public FragmentViewModelProvider<CreatePostFragmentViewModel> createPostFragmentViewModelProvider;

  public FragmentViewModelProvider<DeleteAccountFragmentViewModel> deleteAccountFragmentViewModelProvider;

  public FragmentViewModelProvider<DependenciesFragmentViewModel> dependenciesFragmentViewModelProvider;

  public FragmentViewModelProvider<EditPostCommentFragmentViewModel> editPostCommentFragmentViewModelProvider;

  public FragmentViewModelProvider<EditPostFragmentViewModel> editPostFragmentViewModelProvider;

  public FragmentViewModelProvider<EmailUpdateFragmentViewModel> emailUpdateFragmentViewModelProvider;

  public FragmentViewModelProvider<LocalPostsFragmentViewModel> localPostsFragmentViewModelProvider;

  public FragmentViewModelProvider<LoginFragmentViewModel> loginFragmentViewModelProvider;

  public FragmentViewModelProvider<MediaCollectionFragmentViewModel> mediaCollectionFragmentViewModelProvider;

  public FragmentViewModelProvider<PassUpdateFragmentViewModel> passUpdateFragmentViewModelProvider;

  /**
   * Index 15; its get branch has the widest set of shared objects among the post screens apart
   * from PostFragmentViewModel: three factory-built services plus five objects from the component
   * and a Json.
   */
  public FragmentViewModelProvider<PostActionsFragmentViewModel> postActionsFragmentViewModelProvider;

  /**
   * Index 16; its get branch reaches createAuthRepository five times, more than any other branch.
   */
  public FragmentViewModelProvider<PostFragmentViewModel> postFragmentViewModelProvider;

  public FragmentViewModelProvider<PostsFragmentViewModel> postsFragmentViewModelProvider;

  public FragmentViewModelProvider<ProAccessFragmentViewModel> proAccessFragmentViewModelProvider;

  public FragmentViewModelProvider<ProductPreviewFragmentViewModel> productPreviewFragmentViewModelProvider;

  public FragmentViewModelProvider<ProfileFragmentViewModel> profileFragmentViewModelProvider;

  public FragmentViewModelProvider<RegisterFragmentViewModel> registerFragmentViewModelProvider;

  public FragmentViewModelProvider<BelvoLinFragmentViewModel> belvoLinFragmentViewModelProvider;

  public FragmentViewModelProvider<LorleNexViewModel> lorleNexViewModelProvider;

  public FragmentViewModelProvider<ScpsFragmentViewModel> scpsFragmentViewModelProvider;

  public FragmentViewModelProvider<MelteLinFragmentViewModel> melteLinFragmentViewModelProvider;

  public FragmentViewModelProvider<UserProfileFragmentViewModel> userProfileFragmentViewModelProvider;

  /**
   * Creates the 27 providers in field order with indices 0 through 26, handing each one the
   * component and this module so get can call both the component's providers and the module's
   * factories.
   */
  public FragmentViewModelModule(AppComponent component,
      ActivityRetainedComponent retainedComponent) {
    this.component = component;
    // The number picks the branch in get: index 0 reaches case 0, which builds an
    // AccountFragmentViewModel. If it were changed to 1, this field would still be typed for
    // AccountFragmentViewModel but get would return an AdvancedAccountFragmentViewModel. The
    // unchecked cast to T does no runtime check because T is erased, so the mismatch would only
    // fail where a caller used the result as an AccountFragmentViewModel.
    this.accountFragmentViewModelProvider = new FragmentViewModelProvider<AccountFragmentViewModel>(component, this, 0);
    this.advancedAccountFragmentViewModelProvider = new FragmentViewModelProvider<AdvancedAccountFragmentViewModel>(component, this, 1);
    this.appearanceFragmentViewModelProvider = new FragmentViewModelProvider<AppearanceFragmentViewModel>(component, this, 2);
    this.behaviorFragmentViewModelProvider = new FragmentViewModelProvider<BehaviorFragmentViewModel>(component, this, 3);
    this.createPostCommentFragmentViewModelProvider = new FragmentViewModelProvider<CreatePostCommentFragmentViewModel>(component, this, 4);
    this.createPostFragmentViewModelProvider = new FragmentViewModelProvider<CreatePostFragmentViewModel>(component, this, 5);
    this.deleteAccountFragmentViewModelProvider = new FragmentViewModelProvider<DeleteAccountFragmentViewModel>(component, this, 6);
    this.dependenciesFragmentViewModelProvider = new FragmentViewModelProvider<DependenciesFragmentViewModel>(component, this, 7);
    this.editPostCommentFragmentViewModelProvider = new FragmentViewModelProvider<EditPostCommentFragmentViewModel>(component, this, 8);
    this.editPostFragmentViewModelProvider = new FragmentViewModelProvider<EditPostFragmentViewModel>(component, this, 9);
    this.emailUpdateFragmentViewModelProvider = new FragmentViewModelProvider<EmailUpdateFragmentViewModel>(component, this, 10);
    this.localPostsFragmentViewModelProvider = new FragmentViewModelProvider<LocalPostsFragmentViewModel>(component, this, 11);
    this.loginFragmentViewModelProvider = new FragmentViewModelProvider<LoginFragmentViewModel>(component, this, 12);
    this.mediaCollectionFragmentViewModelProvider = new FragmentViewModelProvider<MediaCollectionFragmentViewModel>(component, this, 13);
    this.passUpdateFragmentViewModelProvider = new FragmentViewModelProvider<PassUpdateFragmentViewModel>(component, this, 14);
    this.postActionsFragmentViewModelProvider = new FragmentViewModelProvider<PostActionsFragmentViewModel>(component, this, 15);
    this.postFragmentViewModelProvider = new FragmentViewModelProvider<PostFragmentViewModel>(component, this, 16);
    this.postsFragmentViewModelProvider = new FragmentViewModelProvider<PostsFragmentViewModel>(component, this, 17);
    this.proAccessFragmentViewModelProvider = new FragmentViewModelProvider<ProAccessFragmentViewModel>(component, this, 18);
    this.productPreviewFragmentViewModelProvider = new FragmentViewModelProvider<ProductPreviewFragmentViewModel>(component, this, 19);
    this.profileFragmentViewModelProvider = new FragmentViewModelProvider<ProfileFragmentViewModel>(component, this, 20);
    this.registerFragmentViewModelProvider = new FragmentViewModelProvider<RegisterFragmentViewModel>(component, this, 21);
    this.belvoLinFragmentViewModelProvider = new FragmentViewModelProvider<BelvoLinFragmentViewModel>(component, this, 22);
    this.lorleNexViewModelProvider = new FragmentViewModelProvider<LorleNexViewModel>(component, this, 23);
    this.scpsFragmentViewModelProvider = new FragmentViewModelProvider<ScpsFragmentViewModel>(component, this, 24);
    this.melteLinFragmentViewModelProvider = new FragmentViewModelProvider<MelteLinFragmentViewModel>(component, this, 25);
    // Index 26 is the highest case in get; a provider built with any number outside 0 to 26
    // reaches the default branch and throws.
    this.userProfileFragmentViewModelProvider = new FragmentViewModelProvider<UserProfileFragmentViewModel>(component, this, 26);
  }

  /**
   * Assembles a UsersService from four parts, each obtained on this call: a Retrofit
   * implementation of UsersServiceApi, a new AuthRepository from the module, a Json from
   * JsonProvider, and an ErrorReporter built from the module's AppComponent. The method is static
   * and takes the module explicitly, so providers call it with their module field; cases 0, 6, 17
   * and 20 use it.
   */
  public static UsersService createUsersRepository(FragmentViewModelModule fragmentViewModelModuleImpl) {
    UsersServiceApi apiAuthServiceApi = AppComponent.provideRetrofit().create(UsersServiceApi.class);
    AuthRepository usersAuthRepository = fragmentViewModelModuleImpl.createAuthRepository();
    Json userServiceJson = JsonProvider.json();
    ErrorReporter userServiceErrorReporter = AppComponent.provideAuthorizationFactory(fragmentViewModelModuleImpl.component);
    return new UsersService(apiAuthServiceApi, usersAuthRepository, userServiceJson, userServiceErrorReporter);
  }

  /**
   * Follows the same four-part recipe as createUsersRepository for the comment endpoints. Cases 4,
   * 8 and 16 call it, so each of those view models receives its own PostCommentsDependencies and
   * its own AuthRepository.
   */
  public static PostCommentsDependencies createPostCommentsRepository(
      FragmentViewModelModule fragmentViewModelModuleImpl) {
    PostCommentsServiceApi apiAuthServiceApi = AppComponent.provideRetrofit().create(PostCommentsServiceApi.class);
    AuthRepository postCommentsAuthRepository = fragmentViewModelModuleImpl.createAuthRepository();
    Json postCommentServiceJson = JsonProvider.json();
    ErrorReporter postCommentServiceErrorReporter = AppComponent.provideAuthorizationFactory(fragmentViewModelModuleImpl.component);
    return new PostCommentsDependencies(apiAuthServiceApi, postCommentsAuthRepository, postCommentServiceJson, postCommentServiceErrorReporter);
  }

  /**
   * Uses the same recipe for posts. Cases 5, 9, 15, 16, 17 and 26 call it, and none of them shares
   * the resulting PostsService with another view model.
   */
  public static PostsService createPostsRepository(FragmentViewModelModule fragmentViewModelModuleImpl) {
    PostsServiceApi apiAuthServiceApi = AppComponent.provideRetrofit().create(PostsServiceApi.class);
    AuthRepository postServiceAuthRepository = fragmentViewModelModuleImpl.createAuthRepository();
    Json postServiceJson = JsonProvider.json();
    ErrorReporter postServiceErrorReporter = AppComponent.provideAuthorizationFactory(fragmentViewModelModuleImpl.component);
    return new PostsService(apiAuthServiceApi, postServiceAuthRepository, postServiceJson, postServiceErrorReporter);
  }

  /**
   * Uses the same recipe for post actions; cases 15, 16, 17 and 26 call it, always alongside
   * createPostsRepository and createPostReportsRepository.
   */
  public static PostActionsService createPostActionsRepository(
      FragmentViewModelModule fragmentViewModelModuleImpl) {
    PostActionsServiceApi apiAuthServiceApi = AppComponent.provideRetrofit().create(PostActionsServiceApi.class);
    AuthRepository postActionsAuthRepository = fragmentViewModelModuleImpl.createAuthRepository();
    Json postActionsJson = JsonProvider.json();
    ErrorReporter postActionsErrorReporter = AppComponent.provideAuthorizationFactory(fragmentViewModelModuleImpl.component);
    return new PostActionsService(apiAuthServiceApi, postActionsAuthRepository, postActionsJson, postActionsErrorReporter);
  }

  /**
   * Unlike the other factories, this one fetches no Json, because the PostReportsRepository
   * constructor takes only the API, the AuthRepository and the ErrorReporter. Adding a Json here
   * would require changing that constructor.
   */
  public static PostReportsRepository createPostReportsRepository(
      FragmentViewModelModule fragmentViewModelModuleImpl) {
    PostReportsServiceApi apiAuthServiceApi = AppComponent.provideRetrofit().create(PostReportsServiceApi.class);
    AuthRepository reportsAuthRepository = fragmentViewModelModuleImpl.createAuthRepository();
    ErrorReporter reportsErrorReporter = AppComponent.provideAuthorizationFactory(fragmentViewModelModuleImpl.component);
    return new PostReportsRepository(apiAuthServiceApi, reportsAuthRepository, reportsErrorReporter);
  }

  /**
   * Builds a new BelvoLinService, with its own AuthRepository, on every call. The three scp view
   * models each get a separate one.
   */
  public static BelvoLinService createBelvoLinRepository(
      FragmentViewModelModule fragmentViewModelModuleImpl) {
    BelvoLinServiceApi apiAuthServiceApi = AppComponent.provideRetrofit().create(BelvoLinServiceApi.class);
    // createAuthRepository runs again here, so in case 24 this BelvoLinService never shares its
    // AuthRepository with the ScpsServiceDeps built beside it.
    AuthRepository belvoLinAuthRepository = fragmentViewModelModuleImpl.createAuthRepository();
    Json belvoLinJson = JsonProvider.json();
    ErrorReporter belvoLinErrorReporter = AppComponent.provideAuthorizationFactory(fragmentViewModelModuleImpl.component);
    return new BelvoLinService(apiAuthServiceApi, belvoLinAuthRepository, belvoLinJson, belvoLinErrorReporter);
  }

  /**
   * Builds a new map on each call from the current provider fields, keyed by each view model's
   * fully qualified class name as a string. builder.contributions is cast to a raw Map before
   * being returned as Map<String, Provider<ViewModel>>, which lets typed providers such as
   * FragmentViewModelProvider<AccountFragmentViewModel> stand in as Provider<ViewModel> values.
   * The unchecked and rawtypes warnings this causes are suppressed on the method.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<String, Provider<ViewModel>> viewModelFactories() {
    // A fresh collector per call; the put calls below fill it, and the return statement reads its
    // contributions field.
    MapCollector builder = new MapCollector(0);
    // Each key must spell the full package and class name of the view model its provider builds.
    // Moving or renaming a view model class therefore means editing its key string here as well as
    // its import and field.
    builder.put("com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel", accountFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.users.fragments.advanced_account_fragment.AdvancedAccountFragmentViewModel", advancedAccountFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel", appearanceFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel", behaviorFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel", createPostCommentFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel", createPostFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel", deleteAccountFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.app.fragments.dependencies_fragment.DependenciesFragmentViewModel", dependenciesFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment.EditPostCommentFragmentViewModel", editPostCommentFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.posts.fragments.edit_post_fragment.EditPostFragmentViewModel", editPostFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel", emailUpdateFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.posts.fragments.local_posts_fragment.LocalPostsFragmentViewModel", localPostsFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel", loginFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel", mediaCollectionFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.auth.fragments.pass_update_fragment.PassUpdateFragmentViewModel", passUpdateFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel", postActionsFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel", postFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel", postsFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.app.fragments.pro_access_fragment.ProAccessFragmentViewModel", proAccessFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.app.fragments.product_preview_fragment.ProductPreviewFragmentViewModel", productPreviewFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel", profileFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.auth.fragments.register_fragment.RegisterFragmentViewModel", registerFragmentViewModelProvider);
    // The package path in each of these keys must match the import above, even where the class's
    // simple name does not echo its package folder; a key built from the simple name alone would
    // not match the class's qualified name.
    builder.put("com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel", belvoLinFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.scps.fragments.scp_fragment.LorleNexViewModel", lorleNexViewModelProvider);
    builder.put("com.ralvovia.scp_001.scps.fragments.scps_fragment.ScpsFragmentViewModel", scpsFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel", melteLinFragmentViewModelProvider);
    builder.put("com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel", userProfileFragmentViewModelProvider);
    // An empty collection returns Collections.emptyMap(). Otherwise callers get a read-only view
    // through Collections.unmodifiableMap, so calling put or remove on the returned map throws
    // UnsupportedOperationException.
    return ((Map) builder.contributions).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.contributions);
  }

  /**
   * Builds a fresh AuthRepository on every call from a Retrofit AuthServiceApi, the SessionManager
   * returned by the component's dataStoreProvider, and an ErrorReporter. Each static factory calls
   * it, and so do several get branches, so one view model can hold several AuthRepository objects.
   * For example, case 20 holds two: one inside its UsersService and one passed directly.
   */
  public final AuthRepository createAuthRepository() {
    AuthServiceApi apiAuthServiceApi = AppComponent.provideRetrofit().create(AuthServiceApi.class);
    // Cases 6, 12, 13, 15, 16, 17, 20, 21, 22 and 26 also fetch a SessionManager directly. Those
    // view models hold the same SessionManager as their AuthRepository objects only if
    // dataStoreProvider returns the same object on each call.
    SessionManager sessionManager = component.dataStoreProvider.get();
    ErrorReporter sessionManagerErrorReporter = AppComponent.provideAuthorizationFactory(component);
    return new AuthRepository(apiAuthServiceApi, sessionManager, sessionManagerErrorReporter);
  }

  /**
   * A javax.inject.Provider whose type argument is never checked at runtime. get decides which
   * class to build from index alone, so the T chosen at construction and the index must agree. It
   * keeps the AppComponent for shared objects and the module for the per-call service factories.
   */
  public static final class FragmentViewModelProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final FragmentViewModelModule module;

    /**
     * Valid range is 0 to 26, one value per case in get; it is final, so a provider always builds
     * the same view model type.
     */
    public final int index;

    public FragmentViewModelProvider(AppComponent component, FragmentViewModelModule module, int index) {
      this.component = component;
      this.module = module;
      this.index = index;
    }

    // Builds a new view model of the type selected by this provider's index.
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Every case block returns, so no branch falls through. The braces around each block keep
      // its locals, such as loginNavigatorImpl, in their own scope, which lets the same names
      // repeat from case to case.
      switch (index) {
        case 0: // AccountFragmentViewModel
         {
          // Each call builds a new UsersService, so two AccountFragmentViewModel instances never
          // share one; the Navigator and EntitlementManager come from the component's
          // tokenStoreProvider and authRepositoryProvider.
          UsersService usersServiceImpl = createUsersRepository(module);
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new AccountFragmentViewModel(usersServiceImpl, loginNavigatorImpl, purchaseManagerImpl);
        }

        case 1: // AdvancedAccountFragmentViewModel
         {
          // A Navigator is the only dependency here, so this branch touches neither the module's
          // factories nor createAuthRepository.
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new AdvancedAccountFragmentViewModel(loginNavigatorImpl);
        }

        case 2: // AppearanceFragmentViewModel
         {
          // Cases 2 and 3 fetch the same three objects in the same order, a PreferenceStore, a
          // Navigator and an EntitlementManager, and differ only in the class constructed.
          PreferenceStore preferenceManagerImpl = component.connectivityProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new AppearanceFragmentViewModel(preferenceManagerImpl, loginNavigatorImpl, purchaseManagerImpl);
        }

        case 3: // BehaviorFragmentViewModel
         {
          PreferenceStore preferenceManagerImpl = component.connectivityProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new BehaviorFragmentViewModel(preferenceManagerImpl, loginNavigatorImpl, purchaseManagerImpl);
        }

        case 4: // CreatePostCommentFragmentViewModel
         {
          // Cases 4 and 8 are built identically apart from the class. The CommentState comes from
          // dispatcherProvider and is also fetched in case 16, so these three view models share it
          // only if that provider returns one object.
          PostCommentsDependencies postCommentsDependenciesImpl = createPostCommentsRepository(module);
          CommentState commentStateImpl = component.dispatcherProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new CreatePostCommentFragmentViewModel(postCommentsDependenciesImpl, commentStateImpl, loginNavigatorImpl);
        }

        case 5: // CreatePostFragmentViewModel
         {
          // Needs only a new PostsService and a Navigator; no SessionManager is fetched directly.
          PostsService postsServiceImpl = createPostsRepository(module);
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new CreatePostFragmentViewModel(postsServiceImpl, loginNavigatorImpl);
        }

        case 6: // DeleteAccountFragmentViewModel
         {
          // This view model gets a SessionManager directly from dataStoreProvider, and another is
          // also fetched inside the UsersService's AuthRepository.
          UsersService usersServiceImpl = createUsersRepository(module);
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new DeleteAccountFragmentViewModel(usersServiceImpl, sessionManagerImpl, loginNavigatorImpl);
        }

        case 7: // DependenciesFragmentViewModel
         {
          // Has no dependencies, so nothing is fetched from the component or the module; case 11
          // is the same.
          return (T) new DependenciesFragmentViewModel();
        }

        case 8: // EditPostCommentFragmentViewModel
         {
          PostCommentsDependencies postCommentsDependenciesImpl = createPostCommentsRepository(module);
          CommentState commentStateImpl = component.dispatcherProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new EditPostCommentFragmentViewModel(postCommentsDependenciesImpl, commentStateImpl, loginNavigatorImpl);
        }

        case 9: // EditPostFragmentViewModel
         {
          PostsService postsServiceImpl = createPostsRepository(module);
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          // Case 9 differs from case 5 only by adding the PostSignaler from postServiceProvider,
          // which cases 15, 16, 17 and 26 also fetch.
          PostSignaler postServiceImpl = component.postServiceProvider.get();
          return (T) new EditPostFragmentViewModel(postsServiceImpl, loginNavigatorImpl, postServiceImpl);
        }

        case 10: // EmailUpdateFragmentViewModel
         {
          // Cases 10 and 14 each take a fresh AuthRepository straight from the module and a
          // Navigator, with no service factory in between.
          AuthRepository authRepositoryImpl = module.createAuthRepository();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new EmailUpdateFragmentViewModel(authRepositoryImpl, loginNavigatorImpl);
        }

        case 11: // LocalPostsFragmentViewModel
         {
          return (T) new LocalPostsFragmentViewModel();
        }

        case 12: // LoginFragmentViewModel
         {
          // Cases 12 and 21 fetch the same three objects in the same order: an AuthRepository, a
          // SessionManager and a Navigator.
          AuthRepository authRepositoryImpl = module.createAuthRepository();
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new LoginFragmentViewModel(authRepositoryImpl, sessionManagerImpl, loginNavigatorImpl);
        }

        case 13: // MediaCollectionFragmentViewModel
         {
          // Built inline with its own API object, AuthRepository, Json and error reporter,
          // in the same shape as the static factories above.
          MediaServiceDeps mediaServiceDepsImpl = new MediaServiceDeps(AppComponent.provideRetrofit().create(MediaServiceApi.class), module.createAuthRepository(), JsonProvider.json(), AppComponent.provideAuthorizationFactory(module.component));
          // This branch is one of only four that fetch no Navigator; the others are 18, 23 and 25.
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          // JsonProvider.json() is called again for the view model itself, separately from the
          // call inside MediaServiceDeps; whether both return one instance is up to JsonProvider.
          Json json = JsonProvider.json();
          return (T) new MediaCollectionFragmentViewModel(mediaServiceDepsImpl, sessionManagerImpl, json);
        }

        case 14: // PassUpdateFragmentViewModel
         {
          AuthRepository authRepositoryImpl = module.createAuthRepository();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new PassUpdateFragmentViewModel(authRepositoryImpl, loginNavigatorImpl);
        }

        case 15: // PostActionsFragmentViewModel
         {
          // Three factory calls each create their own AuthRepository, so this view model ends up
          // with three. The eight constructor arguments must stay in this order.
          PostActionsService postActionsServiceImpl = createPostActionsRepository(module);
          PostReportsRepository postReportsRepositoryImpl = createPostReportsRepository(module);
          PostsService postsServiceImpl = createPostsRepository(module);
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          Json json = JsonProvider.json();
          PostSignaler postServiceImpl = component.postServiceProvider.get();
          Clock clockImpl = component.clockProvider.get();
          return (T) new PostActionsFragmentViewModel(postActionsServiceImpl, postReportsRepositoryImpl, postsServiceImpl, sessionManagerImpl, loginNavigatorImpl, json, postServiceImpl, clockImpl);
        }

        case 16: // PostFragmentViewModel
         {
          PostsService postsServiceImpl = createPostsRepository(module);
          PostCommentsDependencies postCommentsDependenciesImpl = createPostCommentsRepository(module);
          PostActionsService postActionsServiceImpl = createPostActionsRepository(module);
          PostReportsRepository postReportsRepositoryImpl = createPostReportsRepository(module);
          // Built inline because no static factory exists for it. Like PostReportsRepository, it
          // takes no Json, and its AuthRepository is the fifth one created for this view model.
          PostCommentReportsService postCommentReportsServiceImpl = new PostCommentReportsService(AppComponent.provideRetrofit().create(PostCommentReportsServiceApi.class), module.createAuthRepository(), AppComponent.provideAuthorizationFactory(module.component));
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          PostSignaler postServiceImpl = component.postServiceProvider.get();
          CommentState commentStateImpl = component.dispatcherProvider.get();
          Clock clockImpl = component.clockProvider.get();
          Json json = JsonProvider.json();
          // Eleven arguments, the most of any branch; the order must match the
          // PostFragmentViewModel constructor exactly.
          return (T) new PostFragmentViewModel(postsServiceImpl, postCommentsDependenciesImpl, postActionsServiceImpl, postReportsRepositoryImpl, postCommentReportsServiceImpl, sessionManagerImpl, loginNavigatorImpl, postServiceImpl, commentStateImpl, clockImpl, json);
        }

        case 17: // PostsFragmentViewModel
         {
          // Calls four factories, creating four AuthRepository objects. It is the only post-list
          // branch that also builds a UsersService, giving ten constructor arguments.
          PostsService postsServiceImpl = createPostsRepository(module);
          PostActionsService postActionsServiceImpl = createPostActionsRepository(module);
          PostReportsRepository postReportsRepositoryImpl = createPostReportsRepository(module);
          UsersService usersServiceImpl = createUsersRepository(module);
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          Json json = JsonProvider.json();
          PostSignaler postServiceImpl = component.postServiceProvider.get();
          Clock clockImpl = component.clockProvider.get();
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new PostsFragmentViewModel(postsServiceImpl, postActionsServiceImpl, postReportsRepositoryImpl, usersServiceImpl, sessionManagerImpl, loginNavigatorImpl, json, postServiceImpl, clockImpl, purchaseManagerImpl);
        }

        case 18: // ProAccessFragmentViewModel
         {
          // Cases 18 and 25 need only the EntitlementManager, so they create no network services
          // at all.
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new ProAccessFragmentViewModel(purchaseManagerImpl);
        }

        case 19: // ProductPreviewFragmentViewModel
         {
          // Fetches an EntitlementManager and a Navigator; the order is the reverse of the fetch
          // order in cases 2 and 3, matching this constructor.
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new ProductPreviewFragmentViewModel(purchaseManagerImpl, loginNavigatorImpl);
        }

        case 20: // ProfileFragmentViewModel
         {
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          UsersService usersServiceImpl = createUsersRepository(module);
          AuthRepository authRepositoryImpl = module.createAuthRepository();
          // preferencesProvider is used only in this branch, to supply the SettingsStore.
          SettingsStore preferencesImpl = component.preferencesProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new ProfileFragmentViewModel(sessionManagerImpl, usersServiceImpl, authRepositoryImpl, preferencesImpl, loginNavigatorImpl, purchaseManagerImpl);
        }

        case 21: // RegisterFragmentViewModel
         {
          AuthRepository authRepositoryImpl = module.createAuthRepository();
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          return (T) new RegisterFragmentViewModel(authRepositoryImpl, sessionManagerImpl, loginNavigatorImpl);
        }

        case 22: // BelvoLinFragmentViewModel
         {
          // Alongside the BelvoLinService, this branch fetches the ScpSignaler from logProvider
          // and a Clock, as cases 23 and 24 do.
          BelvoLinService belvoLinServiceImpl = createBelvoLinRepository(module);
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          Json json = JsonProvider.json();
          ScpSignaler scpServiceImpl = component.logProvider.get();
          Clock clockImpl = component.clockProvider.get();
          return (T) new BelvoLinFragmentViewModel(belvoLinServiceImpl, sessionManagerImpl, loginNavigatorImpl, json, scpServiceImpl, clockImpl);
        }

        case 23: // LorleNexViewModel
         {
          // Takes neither a Navigator nor a SessionManager, only the service, the ScpSignaler, a
          // Clock and a PreferenceStore.
          BelvoLinService belvoLinServiceImpl = createBelvoLinRepository(module);
          ScpSignaler scpServiceImpl = component.logProvider.get();
          Clock clockImpl = component.clockProvider.get();
          PreferenceStore preferenceManagerImpl = component.connectivityProvider.get();
          return (T) new LorleNexViewModel(belvoLinServiceImpl, scpServiceImpl, clockImpl, preferenceManagerImpl);
        }

        case 24: // ScpsFragmentViewModel
         {
          // Built inline like MediaServiceDeps in case 13. Together with the BelvoLinService on
          // the next line, this view model holds two separate AuthRepository objects.
          ScpsServiceDeps scpsServiceDepsImpl = new ScpsServiceDeps(AppComponent.provideRetrofit().create(ScpsServiceApi.class), module.createAuthRepository(), JsonProvider.json(), AppComponent.provideAuthorizationFactory(module.component));
          BelvoLinService belvoLinServiceImpl = createBelvoLinRepository(module);
          PreferenceStore preferenceManagerImpl = component.connectivityProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          Json json = JsonProvider.json();
          ScpSignaler scpServiceImpl = component.logProvider.get();
          Clock clockImpl = component.clockProvider.get();
          return (T) new ScpsFragmentViewModel(scpsServiceDepsImpl, belvoLinServiceImpl, preferenceManagerImpl, loginNavigatorImpl, json, scpServiceImpl, clockImpl);
        }

        case 25: // MelteLinFragmentViewModel
         {
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new MelteLinFragmentViewModel(purchaseManagerImpl);
        }

        case 26: // UserProfileFragmentViewModel
         {
          // Mirrors case 17 without the UsersService: three factory calls create three
          // AuthRepository objects, and the constructor takes nine arguments.
          PostsService postsServiceImpl = createPostsRepository(module);
          PostActionsService postActionsServiceImpl = createPostActionsRepository(module);
          PostReportsRepository postReportsRepositoryImpl = createPostReportsRepository(module);
          SessionManager sessionManagerImpl = component.dataStoreProvider.get();
          Navigator loginNavigatorImpl = component.tokenStoreProvider.get();
          Json json = JsonProvider.json();
          PostSignaler postServiceImpl = component.postServiceProvider.get();
          Clock clockImpl = component.clockProvider.get();
          EntitlementManager purchaseManagerImpl = component.authRepositoryProvider.get();
          return (T) new UserProfileFragmentViewModel(postsServiceImpl, postActionsServiceImpl, postReportsRepositoryImpl, sessionManagerImpl, loginNavigatorImpl, json, postServiceImpl, clockImpl, purchaseManagerImpl);
        }

        default:
          // Reached only by a provider whose index lies outside 0 to 26, which the constructor
          // never creates. The error carries the index so the bad value appears in the failure.
          throw new AssertionError(this.index);
      }
    }
  }
}
