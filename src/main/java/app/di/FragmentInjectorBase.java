/*
 * Gathers into one abstract type each per-fragment injector interface, together with the
 * view-model fragment entry, Hilt's fragment-component marker, FragmentMembersInjector and
 * GeneratedComponent. FragmentInjector extends it. Being final, FragmentInjector must implement
 * every abstract method these interfaces declare, so a single FragmentInjector instance satisfies
 * all of them at once.
 */
package app.di;

import account.AccountFragmentInjector;

import advancedaccount.AdvancedAccountFragmentInjector;

import app.posts.actions.PostActionsFragmentInjector;

import app.post.fragment.PostFragmentInjector;

import app.posts2.PostsFragmentInjector;

import appearance.AppearanceFragmentInjector;

import app.behavior.BehaviorFragmentInjector;

import createpost.CreatePostFragmentInjector;

import createpostcomment.CreatePostCommentFragmentInjector;

import deleteaccount.DeleteAccountFragmentInjector;

import dependencies.DependenciesFragmentInjector;

import app.editpost.EditPostFragmentInjector;

import editpostcomment.EditPostCommentFragmentInjector;

import emailupdate.EmailUpdateFragmentInjector;

import localposts.LocalPostsFragmentInjector;

import login.LoginFragmentInjector;

import mediacollection.MediaCollectionFragmentInjector;

import app.passupdate.PassUpdateFragmentInjector;

import proaccess.ProAccessFragmentInjector;

import productpreview.ProductPreviewFragmentInjector;

import profile.ProfileFragmentInjector;

import register.RegisterFragmentInjector;

import scp.ScpFragmentInjector;

import belvolin.BelvoLinFragmentInjector;

import scps.ScpsFragmentInjector;

import meltelin.MelteLinFragmentInjector;

import userprofile.UserProfileFragmentInjector;

import viewmodel.ViewModelFactorySupport;

public abstract class FragmentInjectorBase implements
        AppearanceFragmentInjector,
        BehaviorFragmentInjector,
        DependenciesFragmentInjector,
        ProAccessFragmentInjector,
        ProductPreviewFragmentInjector,
        MelteLinFragmentInjector,
        DeleteAccountFragmentInjector,
        EmailUpdateFragmentInjector,
        LoginFragmentInjector,
        PassUpdateFragmentInjector,
        RegisterFragmentInjector,
        CreatePostCommentFragmentInjector,
        EditPostCommentFragmentInjector,
        MediaCollectionFragmentInjector,
        CreatePostFragmentInjector,
        EditPostFragmentInjector,
        LocalPostsFragmentInjector,
        PostActionsFragmentInjector,
        PostFragmentInjector,
        PostsFragmentInjector,
        BelvoLinFragmentInjector,
        ScpFragmentInjector,
        ScpsFragmentInjector,
        AccountFragmentInjector,
        AdvancedAccountFragmentInjector,
        ProfileFragmentInjector,
        UserProfileFragmentInjector,
        ViewModelFactorySupport.FragmentEntry,
        dagger.hilt.android.components.FragmentComponent,
        FragmentMembersInjector,
        dagger.hilt.internal.GeneratedComponent
    {
}
