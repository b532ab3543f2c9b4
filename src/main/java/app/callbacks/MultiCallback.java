/*
 * Routes LiveData updates from many different screens through one Observer class: the integer kind
 * chosen at construction picks which branch of onChanged runs, and target holds the fragment that
 * branch acts on. The FetchState branches turn the fetching state into the host MainActivity's
 * loading indicator. The String branches show a message and then pass null back to the view model.
 * The Boolean request branches hand FALSE back to their flag before opening a URL, showing a
 * confirmation or starting an in-app review, and the rest refresh an image, a length label or an
 * adapter row. Every case casts target to its own fragment type, so kind and target must be paired
 * correctly when the instance is built.
 */
package app.callbacks;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import app.callbacks.compat.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import scps.archives.ui.ArchivesFragment;

import app.ui.BindingFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.activities.MainActivity;

import app.comments.create.CreatePostCommentFragment;
import app.comment.edit.EditPostCommentFragment;

import config.AppConfig;

import createpost.CreatePostFragment;

import app.databinding.EditPostFragmentBinding;

import app.editpost.EditPostFragment;

import emailupdate.EmailUpdateFragment;

import extensions.UiExtensions;

import coil.ImageLoader;
import coil.request.ImageRequest;

import ui.ActivityHelpers;

import app.localposts.LocalPostsFragment;

import login.LoginFragment;

import media.Media;

import app.mediacollection.ui.MediaCollectionFragment;

import app.passupdate.PassUpdateFragment;

import app.posts.actions.PostActionsFragment;

import app.posts2.PendingActionRunner;
import app.posts2.PostsFragment;

import profile_fragment.ProfileFragment;
import profile.ReviewFlowListener;

import app.register.RegisterFragment;

import app.lorlenex.LorleNex;

import app.belvolin.BelvoLinFragment;

import app.state.FetchState;

import app.meltelin.MelteLinFragment;

import profile.fragment.UserProfileFragment;

/**
 * kind and target are final, so an instance keeps the branch and fragment it was built with for
 * its whole life.
 */
public final class MultiCallback implements Observer {
    /**
     * Selects the branch: 6 and 9 through 24 have their own case, and any other value, including 0
     * to 5, 7 and 8, falls to the default UserProfileFragment branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Each branch casts this to its own fragment type, so a mismatched pairing throws
     * ClassCastException on the first update. A null target passes the cast but then fails the
     * checkNotNullParameter call that every branch makes.
     */
    public final /* synthetic */ Object target;

    /**
     * Stores the pair without checking it, so a wrong kind or target only shows up when LiveData
     * first delivers a value.
     */
    public /* synthetic */ MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind observes the LiveData of a different fragment.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object arg) {
        // The loading branches compare the FetchState argument against this by identity. A null
        // state is not Fetching, so it hides the loading indicator.
        FetchState fetching = FetchState.Fetching;
        int kind = this.kind;
        // Stays null unless the FragmentActivity obtained from the fragment is a MainActivity, so
        // the loading and busy branches do nothing when that activity is null or of another type.
        MainActivity activity = null;
        // Always true, and passed only when the state equals Fetching: Fetching gives
        // setLoading(true), while any other state or null gives setLoading(false).
        boolean whenFetching = true;
        switch (kind) {
            case 6:
                {
                    Fragment fragment = (MelteLinFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = MelteLinFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The activity is type-checked before use because setLoading and setBusy are
                    // called on MainActivity, not on FragmentActivity.
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
            case 9:
                {
                    Fragment fragment = (EmailUpdateFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = EmailUpdateFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
            case 10:
                {
                    Fragment fragment = (LoginFragment) this.target;
                    Boolean busy = (Boolean) arg;
                    int classInit = LoginFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        // Unlike the FetchState branches, a null Boolean here throws at this check
                        // instead of counting as false, but only when the host is a MainActivity.
                        Intrinsics.checkNotNullExpressionValue(busy, "it");
                        activity.setBusy(busy);
                    }
                    return;
                }
            case 11:
                {
                    PassUpdateFragment fragment = (PassUpdateFragment) this.target;
                    String message = (String) arg;
                    int classInit = PassUpdateFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Null is the same value this branch hands to message.j below, so a null
                    // arrival is ignored rather than shown.
                    if (message != null) {
                        FragmentActivity fragmentActivity = fragment.p();
                        if (fragmentActivity != null) {
                            UiExtensions.showMessage(fragmentActivity, message);
                        }
                        // Runs whether or not an activity was available to show the message.
                        fragment.getViewModel().message.j(null);
                    }
                    return;
                }
            case 12:
                {
                    Fragment fragment = (RegisterFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = RegisterFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
            case 13:
                {
                    CreatePostCommentFragment fragment = (CreatePostCommentFragment) this.target;
                    String text = (String) arg;
                    int classInit = CreatePostCommentFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The emitted text itself is never read; the label comes from the view model's
                    // length() rendered in decimal, so a length of 42 yields "42".
                    fragment.getViewModel().lengthText.j(String.valueOf(fragment.getViewModel().length()));
                    return;
                }
            case 14:
                {
                    Fragment fragment = (EditPostCommentFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = EditPostCommentFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
            case 15:
                {
                    MediaCollectionFragment fragment = (MediaCollectionFragment) this.target;
                    String message = (String) arg;
                    int classInit = MediaCollectionFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Same message handling as the PassUpdateFragment branch, except that the
                    // message field is reached through getScreenViewModel.
                    if (message != null) {
                        FragmentActivity fragmentActivity = fragment.p();
                        if (fragmentActivity != null) {
                            UiExtensions.showMessage(fragmentActivity, message);
                        }
                        fragment.getScreenViewModel().message.j(null);
                    }
                    return;
                }
            case 16:
                {
                    Fragment fragment = (CreatePostFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = CreatePostFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
            case 17:
                {
                    BindingFragment fragment = (EditPostFragment) this.target;
                    Media media = (Media) arg;
                    int classInit = EditPostFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null Media leaves whatever the image view already shows.
                    if (media != null) {
                        AppCompatImageView imageView = ((EditPostFragmentBinding) fragment.getBinding()).attachMedia.attachMediaImageView;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.fragmentEditPost\u2026onentAttachMediaImageView");
                        String url = media.url;
                        // The loader comes from ActivityHelpers for the view's context, while the
                        // request itself is built here with the same context.
                        ImageLoader imageLoader = ActivityHelpers.imageLoader(imageView.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                        builder.data(url);
                        builder.target(imageView);
                        // Coil crossfade duration in milliseconds. The ic_cancel drawable is shown
                        // instead if the request fails.
                        builder.crossfade(180);
                        builder.error(R.drawable.ic_cancel);
                        // enqueue returns at once, and Coil loads the image asynchronously into
                        // imageView.
                        imageLoader.enqueue(builder.build());
                    }
                    return;
                }
            case 18:
                {
                    LocalPostsFragment fragment = (LocalPostsFragment) this.target;
                    Boolean requested = (Boolean) arg;
                    int classInit = LocalPostsFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // areEqual is null-safe, so a null flag counts the same as FALSE and nothing
                    // opens.
                    if (Intrinsics.areEqual(requested, Boolean.TRUE)) {
                        // FALSE goes to shouldOpenUrl before the URL is read, so the flag is
                        // handed back even when url is null or there is no activity to open it in.
                        fragment.getViewModel().shouldOpenUrl.j(Boolean.FALSE);
                        String url = fragment.getViewModel().url.d();
                        if (url != null) {
                            FragmentActivity fragmentActivity = fragment.p();
                            if (fragmentActivity != null) {
                                AppConfig.openUrl(fragmentActivity, url);
                            }
                        }
                    }
                    return;
                }
            case 19:
                {
                    PostActionsFragment fragment = (PostActionsFragment) this.target;
                    String message = (String) arg;
                    int classInit = PostActionsFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (message != null) {
                        FragmentActivity fragmentActivity = fragment.p();
                        if (fragmentActivity != null) {
                            UiExtensions.showMessage(fragmentActivity, message);
                        }
                        fragment.getViewModel().message.j(null);
                    }
                    return;
                }
            case 20:
                {
                    PostsFragment fragment = (PostsFragment) this.target;
                    Boolean requested = (Boolean) arg;
                    int classInit = PostsFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Same order as the URL branches: the flag gets FALSE first, and the
                    // confirmation is shown only if an activity is available.
                    if (Intrinsics.areEqual(requested, Boolean.TRUE)) {
                        fragment.getViewModel().shouldConfirm.j(Boolean.FALSE);
                        FragmentActivity fragmentActivity = fragment.p();
                        if (fragmentActivity != null) {
                            // PendingActionRunner is constructed with the fragment itself and
                            // passed to the confirmation helper.
                            UiExtensions.confirm(fragmentActivity, new PendingActionRunner(fragment));
                        }
                    }
                    return;
                }
            case 21:
                {
                    BelvoLinFragment fragment = (BelvoLinFragment) this.target;
                    Boolean changed = (Boolean) arg;
                    int classInit = BelvoLinFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The Boolean value is ignored, so any emission, whether true, false or null,
                    // refreshes only the adapter's first row.
                    RecyclerView.Adapter<?> adapter = fragment.getViewModel().adapter;
                    // Throws if the view model has no adapter, so this kind must only be observed
                    // once the adapter is set.
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyItemChanged(0);
                    return;
                }
            case 22:
                {
                    LorleNex fragment = (LorleNex) this.target;
                    Boolean requested = (Boolean) arg;
                    int classInit = LorleNex.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (Intrinsics.areEqual(requested, Boolean.TRUE)) {
                        // Uses getScreenViewModel for both the flag and the url; otherwise this is
                        // the same flow as the LocalPostsFragment branch.
                        fragment.getScreenViewModel().shouldOpenUrl.j(Boolean.FALSE);
                        String url = fragment.getScreenViewModel().url.d();
                        if (url != null) {
                            FragmentActivity fragmentActivity = fragment.p();
                            if (fragmentActivity != null) {
                                AppConfig.openUrl(fragmentActivity, url);
                            }
                        }
                    }
                    return;
                }
            case 23:
                {
                    ArchivesFragment fragment = (ArchivesFragment) this.target;
                    Boolean requested = (Boolean) arg;
                    int classInit = ArchivesFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (Intrinsics.areEqual(requested, Boolean.TRUE)) {
                        // Same flag-then-url order as the other URL branches, reading both from
                        // getViewModel.
                        fragment.getViewModel().shouldOpenUrl.j(Boolean.FALSE);
                        String url = fragment.getViewModel().url.d();
                        if (url != null) {
                            FragmentActivity fragmentActivity = fragment.p();
                            if (fragmentActivity != null) {
                                AppConfig.openUrl(fragmentActivity, url);
                            }
                        }
                    }
                    return;
                }
            case 24:
                {
                    ProfileFragment fragment = (ProfileFragment) this.target;
                    Boolean requested = (Boolean) arg;
                    int classInit = ProfileFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (Intrinsics.areEqual(requested, Boolean.TRUE)) {
                        // The flag gets FALSE before the context and activity checks, so a request
                        // made while either is missing is dropped instead of being retried by this
                        // branch.
                        fragment.getViewModel().shouldRequestReview.j(Boolean.FALSE);
                        // Both a Context and a FragmentActivity from the fragment are required.
                        // The review manager uses the context, and the listener is given the
                        // activity.
                        Context context = fragment.r();
                        if (context != null) {
                            FragmentActivity fragmentActivity = fragment.p();
                            if (fragmentActivity != null) {
                                Context applicationContext = context.getApplicationContext();
                                // Prefers the application context, falling back to the fragment's
                                // own context when getApplicationContext returns null.
                                Context reviewContext = applicationContext != null ? applicationContext : context;
                                ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                                // Without the Play Store the review task fails, and the listener does nothing.
                                Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                                // requestReviewFlow completes asynchronously. Everything after
                                // that happens in ReviewFlowListener, which is built with the
                                // manager, the activity and the fragment.
                                ReviewFlowListener listener = new ReviewFlowListener(reviewManager, fragmentActivity, fragment);
                                task.addOnCompleteListener(listener);
                            }
                        }
                    }
                    return;
                }
            // Reached by every kind without its own case, so a wrong kind paired with a target
            // that is not a UserProfileFragment fails here with ClassCastException.
            default:
                {
                    Fragment fragment = (UserProfileFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = UserProfileFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        // Same loading rule as the other FetchState branches: true only for
                        // Fetching.
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
        }
    }
}
