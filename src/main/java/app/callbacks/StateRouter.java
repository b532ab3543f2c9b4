/*
 * A second tag-switched callback holder, shaped like EventRouter but with a different fragment
 * behind most tags, so the same tag number does different work in the two classes. onChanged casts
 * the target and the emitted value per branch. String values navigate and then call j(null) on
 * navigateAction, while FetchState and Boolean values drive MainActivity's loading or saving
 * indicators. A Boolean TRUE opens a delete confirmation for the media collection, and three list
 * branches redraw adapter item 0. onLinkClick ignores the tag, treats the target as a
 * LocalPostsFragment and prefixes relative links with the wiki base URL.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovia.scp_001.app.activities.MainActivity;
import com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel;

import account.AccountFragment;
import appearance.AppearanceFragment;
import scps.archives.ui.ArchivesFragment;
import app.behavior.BehaviorFragment;
import app.comments.create.CreatePostCommentFragment;
import createpost.CreatePostFragment;
import app.deleteaccount.DeleteAccountFragment;
import app.comment.edit.EditPostCommentFragment;
import app.editpost.EditPostFragment;
import emailupdate.EmailUpdateFragment;
import app.localposts.LocalPostsFragment;
import login.LoginFragment;
import app.mediacollection.ui.ConfirmDeleteAction;
import app.mediacollection.ui.MediaCollectionFragment;
import app.post.fragment.PostFragment;
import app.posts.actions.PostActionsFragment;
import app.posts2.PostsFragment;
import profile.fragment.UserProfileFragment;
import app.register.RegisterFragment;
import app.state.FetchState;
import app.meltelin.MelteLinFragment;
import ui.ActivityHelpers;

/**
 * Shared callback holder; the tag picks which callback body an instance runs.
 */
public final class StateRouter implements
                                          Observer,
                                          links.LinkClickListener
{
    /**
     * Selects the onChanged branch; the cases are 4, 5, 8 to 17 and 19 to 23, and any other value,
     * such as 18 or 24, runs the default branch. onLinkClick does not read it.
     */
    public final int tag;
    /**
     * Cast inside each branch to the fragment type that branch needs. A mismatch with the tag
     * surfaces as ClassCastException only when a callback arrives.
     */
    public final Object target;

    /**
     * Fields are final, so an instance stays bound to one branch and one fragment.
     */
    public StateRouter(int tag, Object target)
    {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onLinkClick(final View view, final String link)
    {
        // Unlike onChanged, this cast ignores the tag, so any StateRouter used as a link listener
        // must hold a LocalPostsFragment.
        LocalPostsFragment fragment = (LocalPostsFragment) this.target;

        intrinsics.Checks.checkParameterNotNull(fragment, "this$0");
        intrinsics.Checks.checkParameterNotNull(view, "<anonymous parameter 0>");
        intrinsics.Checks.checkParameterNotNull(link, "link");

        // Relative links point into the wiki
        if (strings.StringExtensions.startsWith(link, "http", false))
        {
            int i = LocalPostsFragment.ZERO_VALUE;
            // An absolute link is handed to linkUrl unchanged, ahead of TRUE going to openLink.
            fragment.getViewModel().linkUrl.j(link);
            fragment.getViewModel().openLink.j(Boolean.TRUE);
        }
        else
        {
            int i = LocalPostsFragment.ZERO_VALUE;
            fragment.getViewModel().linkUrl.j("https://scp-wiki.wikidot.com/" + link);
            fragment.getViewModel().openLink.j(Boolean.TRUE);
        }
    }

    @Override
    public void onChanged(Object sentinel)
    {
        FetchState state;

        // As in EventRouter, the value's cast depends on the branch, and null passes each cast.
        switch (this.tag)
        {
            // Navigation pattern: a null action is ignored, and navigation needs an attached
            // activity. This fragment's view model is reached through viewModel.getValue(), and
            // j(null) runs on navigateAction even when navigation was skipped.
            case 4:
            {
                final AppearanceFragment fragment = (AppearanceFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = AppearanceFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    ((AppearanceFragmentViewModel) fragment.viewModel.getValue()).navigateAction.j(null);
                }
                return;
            }
            // Loading pattern: showLoading receives true only for FetchState.Fetching, and any
            // other state or null gives false. A host that is not a MainActivity is skipped.
            case 5:
            {
                final Fragment fragment = (BehaviorFragment) this.target;
                state = (FetchState) sentinel;
                int i = BehaviorFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MainActivity mainActivity = null;

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity)
                {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null)
                {
                    mainActivity.showLoading(state == FetchState.Fetching);
                }

                return;
            }
            // Same navigation pattern as tag 4, through getViewModel().
            case 8:
            {
                final MelteLinFragment fragment = (MelteLinFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = MelteLinFragment.defaultCode;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
            // Same loading pattern as tag 5, for the delete-account screen.
            case 9:
            {
                final Fragment fragment = (DeleteAccountFragment) this.target;
                state = (FetchState) sentinel;
                int i = DeleteAccountFragment.sentinel;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MainActivity mainActivity = null;

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity)
                {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null)
                {
                    mainActivity.showLoading(state == FetchState.Fetching);
                }

                return;
            }
            // Same navigation pattern, for the email update view model.
            case 10:
            {
                final EmailUpdateFragment fragment = (EmailUpdateFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = EmailUpdateFragment.UNSET_POSITION;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
            // Same loading pattern as tag 5, for the login screen.
            case 11:
            {
                final Fragment fragment = (LoginFragment) this.target;
                state = (FetchState) sentinel;
                int i = LoginFragment.DEFAULT_FLAGS;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MainActivity mainActivity = null;

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity)
                {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null)
                {
                    mainActivity.showLoading(state == FetchState.Fetching);
                }

                return;
            }
            // Same navigation pattern, for the register view model.
            case 12:
            {
                final RegisterFragment fragment = (RegisterFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = RegisterFragment.DEFAULT_TAB;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
            // Saving pattern: only a MainActivity host receives the value, which is checked for
            // null before showSaving gets it.
            case 13:
            {
                final Fragment fragment = (CreatePostCommentFragment) this.target;
                final Boolean isSaving = (Boolean) sentinel;
                int i = CreatePostCommentFragment.DEFAULT_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MainActivity mainActivity = null;

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity)
                {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null)
                {
                    intrinsics.Checks.checkExpressionNotNull(isSaving, "it");
                    mainActivity.showSaving(isSaving);
                }
                return;
            }
            // Same navigation pattern, for the comment edit view model.
            case 14:
            {
                final EditPostCommentFragment fragment = (EditPostCommentFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = EditPostCommentFragment.DEFAULT_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
            // On TRUE, shows a confirm dialog carrying a ConfirmDeleteAction for this fragment if
            // attached, then passes FALSE to promptRequested either way. FALSE and null do
            // nothing.
            case 15:
            {
                final MediaCollectionFragment fragment = (MediaCollectionFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = MediaCollectionFragment.ZERO_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (intrinsics.Checks.areEqual(acceptClicked, Boolean.TRUE))
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.showConfirmDialog(activity, new ConfirmDeleteAction(fragment));
                    }
                    fragment.getViewModel().promptRequested.j(Boolean.FALSE);
                }
                return;
            }
            // Same navigation pattern, for the create-post view model.
            case 16:
            {
                final CreatePostFragment fragment = (CreatePostFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = CreatePostFragment.UNSET_POSITION;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
            // Same saving pattern as tag 13, for the post edit screen.
            case 17:
            {
                final Fragment fragment = (EditPostFragment) this.target;
                final Boolean isSaving = (Boolean) sentinel;
                int i = EditPostFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MainActivity mainActivity = null;

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity)
                {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null)
                {
                    intrinsics.Checks.checkExpressionNotNull(isSaving, "it");
                    mainActivity.showSaving(isSaving);
                }
                return;
            }
            case 19:
            {
                final PostActionsFragment fragment = (PostActionsFragment) this.target;
                // The Boolean is not read; any emission, TRUE, FALSE or null, leads to the same
                // redraw.
                final Boolean newCategoriesList = (Boolean) sentinel;
                int i = PostActionsFragment.initialSortIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                RecyclerView.Adapter<?> linearLayoutManager = fragment.getViewModel().adapter;
                // The adapter is checked before use, so it must be set on the view model before
                // this observer first fires.
                intrinsics.Checks.checkNotNull(linearLayoutManager);

                // Only the item at position 0 is redrawn; the rest of the list is left as it is.
                linearLayoutManager.notifyItemChanged(0);

                return;
            }
            case 20:
            {
                final PostFragment fragment = (PostFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = PostFragment.DEFAULT_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
            // Same as tag 19 for the posts list: the value is ignored and adapter item 0 is
            // redrawn.
            case 21:
            {
                final PostsFragment fragment = (PostsFragment) this.target;
                final Boolean newCategoriesList = (Boolean) sentinel;
                int i = PostsFragment.DEFAULT_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                RecyclerView.Adapter<?> linearLayoutManager = fragment.getViewModel().adapter;
                intrinsics.Checks.checkNotNull(linearLayoutManager);

                linearLayoutManager.notifyItemChanged(0);

                return;
            }
            // Same as tag 19 for the archives list: the value is ignored and adapter item 0 is
            // redrawn.
            case 22:
            {
                final ArchivesFragment fragment = (ArchivesFragment) this.target;
                final Boolean newCategoriesList = (Boolean) sentinel;
                int i = ArchivesFragment.ZERO_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                RecyclerView.Adapter<?> linearLayoutManager = fragment.getViewModel().adapter;
                intrinsics.Checks.checkNotNull(linearLayoutManager);

                linearLayoutManager.notifyItemChanged(0);

                return;
            }
            // Same navigation pattern, for the account view model.
            case 23:
            {
                final AccountFragment fragment = (AccountFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = AccountFragment.DEFAULT_VALUE;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
            // Reached by every tag without a case. It casts the target to UserProfileFragment and
            // runs the navigation pattern on its view model.
            default:
            {
                final UserProfileFragment fragment = (UserProfileFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = UserProfileFragment.NO_POSITION;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    fragment.getViewModel().navigateAction.j(null);
                }
                return;
            }
        }
    }
}
