/*
 * Routes LiveData observer callbacks and link clicks for many fragments through one class. Each
 * instance pairs an integer tag with a target fragment, and onChanged switches on the tag to cast
 * both the target and the emitted value to the types that branch expects. The branches fall into a
 * few patterns. A String action makes ActivityHelpers navigate and then calls j(null) on the view
 * model's navigateAction. A Boolean TRUE opens a URL or a confirm dialog and calls j(FALSE) on the
 * matching flag. A FetchState or Boolean drives MainActivity's loading or saving indicator, and
 * Media values refresh an adapter selection or load a preview image. onLinkClick ignores the tag,
 * casts the target to LorleNex and turns relative links into wiki URLs; every branch casts the
 * target without checking its type, so tag and target must be paired correctly at construction.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.activities.MainActivity;
import com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel;
import com.ralvovia.scp_001.app.fragments.dependencies_fragment.DependenciesFragmentViewModel;

import account.AccountFragment;
import account.PendingActionInvoker;
import scps.archives.ui.ArchivesFragment;
import app.behavior.BehaviorFragment;
import app.ui.BindingFragment;
import app.comments.create.CreatePostCommentFragment;
import createpost.CreatePostFragment;
import app.databinding.FragmentCreatePostBinding;
import app.deleteaccount.DeleteAccountFragment;
import dependencies.DependenciesFragment;
import app.comment.edit.EditPostCommentFragment;
import app.editpost.EditPostFragment;
import login.LoginFragment;
import app.media2.MediaCollectionAdapter;
import app.mediacollection.ui.MediaCollectionFragment;
import media.Media;
import app.passupdate.PassUpdateFragment;
import app.post.fragment.OnDismissAction;
import app.post.fragment.PostFragment;
import profile.fragment.PostDismissAction;
import profile.fragment.UserProfileFragment;
import app.register.RegisterFragment;
import app.lorlenex.LorleNex;
import app.belvolin.BelvoLinFragment;
import app.state.FetchState;
import ui.ActivityHelpers;

import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * Shared callback holder; the tag picks which callback body an instance runs.
 */
public final class EventRouter implements
                                          Observer,
                                          links.LinkClickListener
{
    /**
     * Chooses the branch onChanged runs; onLinkClick never reads it. Tags with no case of their
     * own, such as 5, 6 or 18, fall into the default branch rather than failing.
     */
    public final int tag;
    /**
     * The fragment the callback acts on, held as Object and cast inside each branch to the type
     * that branch expects. A target of the wrong type for its tag is not caught here; it throws
     * ClassCastException on the first callback instead.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance serves one callback body on one fragment for its
     * whole life.
     */
    public EventRouter(int tag, Object target)
    {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onLinkClick(final View view, final String link)
    {
        // Any instance that receives link clicks must hold a LorleNex, whatever its tag.
        LorleNex fragment = (LorleNex) this.target;

        // The cast target is checked before the two parameters, so a missing fragment is reported
        // ahead of a missing view or link.
        intrinsics.Checks.checkParameterNotNull(fragment, "this$0");
        intrinsics.Checks.checkParameterNotNull(view, "<anonymous parameter 0>");
        intrinsics.Checks.checkParameterNotNull(link, "link");

        // Relative links point into the wiki
        if (strings.StringExtensions.startsWith(link, "http", false))
        {
            int i = LorleNex.DEFAULT_VALUE;
            // The URL is handed to linkUrl before TRUE is handed to openLink; both branches keep
            // this order, so the URL is in place by the time openLink changes.
            fragment.getScpViewModel().linkUrl.j(link);
            fragment.getScpViewModel().openLink.j(Boolean.TRUE);
        }
        else
        {
            int i = LorleNex.DEFAULT_VALUE;
            fragment.getScpViewModel().linkUrl.j("https://scp-wiki.wikidot.com/" + link);
            fragment.getScpViewModel().openLink.j(Boolean.TRUE);
        }
    }

    @Override
    public void onChanged(Object sentinel)
    {
        FetchState state;

        // The emitted value is cast per branch as well: String for navigation, Boolean for prompt
        // and saving, FetchState for loading and Media for tags 13 and 14. A null value passes
        // every one of these casts.
        switch (this.tag)
        {
            // Navigation pattern: a null action is ignored. Otherwise the activity navigates if
            // the fragment is still attached, and j(null) is called on navigateAction whether or
            // not navigation happened.
            case 3:
            {
                final BehaviorFragment fragment = (BehaviorFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = BehaviorFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    ((BehaviorFragmentViewModel) fragment.getViewModel()).navigateAction.j(null);
                }
                return;
            }
            // Only a value equal to Boolean.TRUE acts; FALSE and null do nothing.
            case 4:
            {
                final DependenciesFragment fragment = (DependenciesFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = DependenciesFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (intrinsics.Checks.areEqual(acceptClicked, Boolean.TRUE))
                {
                    ((DependenciesFragmentViewModel) fragment.viewModel.getValue()).visible.j(Boolean.FALSE);

                    // The title is read after FALSE has been passed to visible, and is used as the
                    // URL to open. A null title, or a detached fragment with no activity, skips
                    // opening it.
                    String data = ((DependenciesFragmentViewModel) fragment.viewModel.getValue()).title.d();
                    if (data != null)
                    {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null)
                        {
                            config.AppConfig.openUrl(activity, data);
                        }
                    }
                }
                return;
            }
            case 7:
            {
                // Same navigation pattern as tag 3, against the delete-account view model.
                final DeleteAccountFragment fragment = (DeleteAccountFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = DeleteAccountFragment.sentinel;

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
            case 8:
            {
                // Same navigation pattern as tag 3, against the login view model.
                final LoginFragment fragment = (LoginFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = LoginFragment.DEFAULT_FLAGS;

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
            // Drives MainActivity's saving indicator. A host activity of any other type, or no
            // activity at all, fails the instanceof test and the value is dropped without error.
            case 9:
            {
                final Fragment fragment = (PassUpdateFragment) this.target;
                final Boolean isSaving = (Boolean) sentinel;
                int i = PassUpdateFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MainActivity mainActivity = null;

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity)
                {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null)
                {
                    // The Boolean is checked for null before it is handed to showSaving.
                    intrinsics.Checks.checkExpressionNotNull(isSaving, "it");
                    mainActivity.showSaving(isSaving);
                }
                return;
            }
            // On TRUE, opens the fixed terms-of-service URL when an activity is attached. It then
            // passes FALSE to openTerms even if no activity was available.
            case 10:
            {
                final RegisterFragment fragment = (RegisterFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = RegisterFragment.DEFAULT_TAB;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (intrinsics.Checks.areEqual(acceptClicked, Boolean.TRUE))
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        config.AppConfig.openUrl(activity, "https://app-site.example/terms-of-service");
                    }
                    fragment.getViewModel().openTerms.j(Boolean.FALSE);
                }
                return;
            }
            // Loading pattern: only FetchState.Fetching passes true to showLoading, and any other
            // state, or null, passes false. Tags 15, 17 and 19 repeat this for other fragments.
            case 11:
            {
                final Fragment fragment = (CreatePostCommentFragment) this.target;
                state = (FetchState) sentinel;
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
                    mainActivity.showLoading(state == FetchState.Fetching);
                }

                return;
            }
            case 12:
            {
                final EditPostCommentFragment fragment = (EditPostCommentFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = EditPostCommentFragment.DEFAULT_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // The emitted String is not read; every change just recomputes the counter text.
                // If counter() returns 42, counterText receives "42".
                fragment.getViewModel().counterText.j(String.valueOf(fragment.getViewModel().counter()));

                return;
            }
            case 13:
            {
                final MediaCollectionFragment fragment = (MediaCollectionFragment) this.target;
                // The emitted Media is not read; the new selection comes from the view model's
                // selectedIndex instead.
                final Media media = (Media) sentinel;
                int i = MediaCollectionFragment.ZERO_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MediaCollectionAdapter adapter = fragment.getViewModel().adapter;
                if (adapter != null)
                {
                    int newPosition = fragment.getViewModel().selectedIndex;
                    // Compared with selectedIndex to decide whether one item or two need
                    // redrawing.
                    int savedPosition = adapter.selectedPosition;

                    // Redraw both the old and the new selection
                    if (newPosition == savedPosition)
                    {
                        adapter.refreshItem(newPosition);
                    }
                    else
                    {
                        // Example: a saved position of 2 and a new position of 5 redraw item 2,
                        // then item 5. Equal positions redraw a single item once.
                        adapter.refreshItem(savedPosition);
                        adapter.refreshItem(newPosition);
                    }

                    // Stored after the redraws, so the next selection change redraws this item as
                    // the old one.
                    adapter.selectedPosition = newPosition;
                }

                // Runs even when the adapter is null, so menu visibility is updated on every
                // selection change.
                fragment.updateMenuVisibility();

                return;
            }
            case 14:
            {
                final BindingFragment fragment = (CreatePostFragment) this.target;
                final Media media = (Media) sentinel;
                int i = CreatePostFragment.UNSET_POSITION;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // A null Media leaves the current preview untouched. Otherwise a Coil request
                // loads media.url into the attach-media image view.
                if (media != null)
                {
                    AppCompatImageView imageView = ((FragmentCreatePostBinding) fragment.getBinding()).attachMediaComponent.attachMediaImageView;
                    intrinsics.Checks.checkExpressionNotNull(imageView, "binding.fragmentCreatePo\u2026onentAttachMediaImageView");

                    String url = media.url;
                    // The loader and the request builder both take the image view's context.
                    ImageLoader imageLoader = ActivityHelpers.imageLoader(imageView.getContext());

                    ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                    request.data(url);
                    request.target(imageView);
                    // The crossfade lasts 180 ms. Coil shows the fallback drawable when the
                    // request data, here url, is null.
                    request.crossfade(180);
                    request.fallback(R.drawable.ic_cancel);

                    // enqueue loads asynchronously, so this branch returns before the image
                    // appears.
                    imageLoader.enqueue(request.build());
                }

                return;
            }
            case 15:
            {
                final Fragment fragment = (EditPostFragment) this.target;
                state = (FetchState) sentinel;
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
                    mainActivity.showLoading(state == FetchState.Fetching);
                }

                return;
            }
            // On TRUE, FALSE is passed to promptRequested before the dialog is built. The dialog
            // is shown only if an activity is attached, and its OnDismissAction wraps this
            // fragment.
            case 16:
            {
                final PostFragment fragment = (PostFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = PostFragment.DEFAULT_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (intrinsics.Checks.areEqual(acceptClicked, Boolean.TRUE))
                {
                    fragment.getViewModel().promptRequested.j(Boolean.FALSE);

                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.showConfirmDialog(activity, new OnDismissAction(fragment));
                    }
                }

                return;
            }
            case 17:
            {
                final Fragment fragment = (BelvoLinFragment) this.target;
                state = (FetchState) sentinel;
                int i = BelvoLinFragment.DEFAULT_INDEX;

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
            case 19:
            {
                final Fragment fragment = (ArchivesFragment) this.target;
                state = (FetchState) sentinel;
                int i = ArchivesFragment.ZERO_INDEX;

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
            // Same prompt pattern as tag 16, in the opposite order. The dialog, carrying a
            // PendingActionInvoker for this fragment, is shown first, and FALSE goes to
            // promptRequested afterwards even when no activity is attached.
            case 20:
            {
                final AccountFragment fragment = (AccountFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = AccountFragment.DEFAULT_VALUE;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (intrinsics.Checks.areEqual(acceptClicked, Boolean.TRUE))
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.showConfirmDialog(activity, new PendingActionInvoker(fragment));
                    }
                    fragment.getViewModel().promptRequested.j(Boolean.FALSE);
                }
                return;
            }
            // Catches every tag without its own case. A tag given at construction but missing from
            // this switch therefore casts its target to UserProfileFragment and treats the value
            // as a Boolean.
            default:
            {
                final UserProfileFragment fragment = (UserProfileFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = UserProfileFragment.NO_POSITION;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                if (intrinsics.Checks.areEqual(acceptClicked, Boolean.TRUE))
                {
                    fragment.getViewModel().promptRequested.j(Boolean.FALSE);

                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        // The PostDismissAction handed to the dialog wraps this fragment.
                        ActivityHelpers.showConfirmDialog(activity, new PostDismissAction(fragment));
                    }
                }

                return;
            }
        }
    }
}
