/*
 * Fills the injected fields of the app's fragments from the providers of the shared
 * SingletonComponent. Each typed inject method reads one provider. Those providers are
 * DoubleCheck-wrapped, so every fragment and MainActivity that reads the same provider gets the
 * same instance. injectAny chooses the typed method with instanceof checks. factoryParts()
 * forwards to the MainActivityComponent given at construction, so fragments and the activity get
 * view-model parts built the same way.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.posts2.PostsFragment;

import appearance.AppearanceFragment;

import app.behavior.BehaviorFragment;

import managers.PreferenceStore;

import app.mediacollection.ui.MediaCollectionFragment;

import proaccess.ProAccessFragment;

import productpreview.ProductPreviewFragment;

import app.lorlenex.LorleNex;

import app.belvolin.BelvoLinFragment;

import scps.archives.ui.ArchivesFragment;

import profile.fragment.UserProfileFragment;

import viewmodel.ViewModelFactorySupport;

public final class FragmentInjector extends FragmentInjectorBase {

        public final MainActivityComponent mainActivityComponent;
        public final SingletonComponent singletonComponent;

        /**
         * Both components are kept for the injector's lifetime and must be non-null, because every
         * typed inject method and factoryParts() dereference them.
         */
        public FragmentInjector(
                SingletonComponent singletonComponent,
                MainActivityComponent mainActivityComponent
            ) {
            this.singletonComponent = singletonComponent;
            this.mainActivityComponent = mainActivityComponent;
        }

        @Override
        public ViewModelFactorySupport.FactoryParts factoryParts() {
            // Returns a new FactoryParts on each call, because
            // MainActivityComponent.factoryParts() builds one per call and caches nothing.
            return mainActivityComponent.factoryParts();
        }

        @Override
        public void inject(ProductPreviewFragment fragment) {
            // tokenStoreProvider yields a managers.Navigator; its first request creates it and
            // needs no context.
            fragment.navManager = singletonComponent.tokenStoreProvider.get();
        }

        @Override
        public void inject(BehaviorFragment behaviorFragment) {
            PreferenceStore preferenceStore = this.singletonComponent.connectivityProvider.get();
            behaviorFragment.getClass();
        }

        @Override
        public void inject(MediaCollectionFragment mediaCollectionFragment) {
            // The same shared Navigator that ProductPreviewFragment and ProAccessFragment receive.
            mediaCollectionFragment.navMan = singletonComponent.tokenStoreProvider.get();
        }

        @Override
        public void inject(ProAccessFragment fragment) {
            fragment.navManager = singletonComponent.tokenStoreProvider.get();
        }

        @Override
        public void inject(UserProfileFragment userProfileFragment) {
            // dataStoreProvider yields the shared SessionManager; if this is its first request,
            // App.t must already be set or the provider throws.
            userProfileFragment.authMan = singletonComponent.dataStoreProvider.get();
        }

        @Override
        public void inject(AppearanceFragment fragment) {
            PreferenceStore preferenceStore = this.singletonComponent.connectivityProvider.get();
            fragment.getClass();
        }

        @Override
        public void inject(LorleNex lorleNex) {
            // cacheProvider yields the PlayerViewModel, so every LorleNex injected from this
            // component shares one player; its first request also needs App.t.
            lorleNex.player = this.singletonComponent.cacheProvider.get();
        }

        @Override
        public void inject(PostsFragment postsFragment) {
            // authRepositoryProvider yields the EntitlementManager, the same instance the
            // SessionManager was built with.
            postsFragment.shopkeeper = this.singletonComponent.authRepositoryProvider.get();
        }

        @Override
        public void inject(ArchivesFragment archivesFragment) {
            // connectivityProvider yields a PreferenceStore; the same provider also serves
            // BelvoLinFragment, AppearanceFragment, BehaviorFragment and MainActivity.
            archivesFragment.preferences = this.singletonComponent.connectivityProvider.get();
        }

        @Override
        public void inject(BelvoLinFragment belvoLinFragment) {
            belvoLinFragment.preferences = this.singletonComponent.connectivityProvider.get();
        }

        @Override
        public void injectDependenciesFragment() {

        }
        @Override
        public void injectMelteLinFragment() {

        }
        @Override
        public void injectDeleteAccountFragment() {

        }
        @Override
        public void injectEmailUpdateFragment() {

        }
        @Override
        public void injectLoginFragment() {

        }
        @Override
        public void injectPassUpdateFragment() {

        }
        @Override
        public void injectRegisterFragment() {

        }
        @Override
        public void injectCreatePostCommentFragment() {

        }
        @Override
        public void injectEditPostCommentFragment() {

        }
        @Override
        public void injectCreatePostFragment() {

        }
        public void injectEditPostFragment() {

        }
        @Override
        public void injectLocalPostsFragment() {

        }
        @Override
        public void injectPostActionsFragment() {

        }
        @Override
        public void injectPostFragment() {

        }
        @Override
        public void injectAccountFragment() {

        }
        @Override
        public void injectAdvancedAccountFragment() {

        }
        @Override
        public void injectProfileFragment() {

        }

        /** EditPostBaseFragment's name for the edit-post injection. */
        @Override
        public void injectFragment() {
            injectEditPostFragment();
        }

        /**
         * Injects any fragment of the app: the fragments with injected fields get them from the
         * method for their class; the others have none.
         */
        @Override
        public void injectAny(Fragment fragment) {
            // The checks run top to bottom and stop at the first match, so if one listed class
            // extends another, the earlier check wins. Example: a PostsFragment that is none of
            // the classes tested before it reaches inject(PostsFragment), which sets shopkeeper. A
            // null fragment, or one of none of these classes, fails every test and is left
            // unchanged.
            if (fragment instanceof ProductPreviewFragment) inject((ProductPreviewFragment) fragment);
            else if (fragment instanceof BehaviorFragment) inject((BehaviorFragment) fragment);
            else if (fragment instanceof MediaCollectionFragment) inject((MediaCollectionFragment) fragment);
            else if (fragment instanceof ProAccessFragment) inject((ProAccessFragment) fragment);
            else if (fragment instanceof UserProfileFragment) inject((UserProfileFragment) fragment);
            else if (fragment instanceof AppearanceFragment) inject((AppearanceFragment) fragment);
            else if (fragment instanceof LorleNex) inject((LorleNex) fragment);
            else if (fragment instanceof PostsFragment) inject((PostsFragment) fragment);
            else if (fragment instanceof ArchivesFragment) inject((ArchivesFragment) fragment);
            else if (fragment instanceof BelvoLinFragment) inject((BelvoLinFragment) fragment);
        }
}
