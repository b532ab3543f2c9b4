package app.callbacks;

import android.util.Log;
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
import account.SaveCallbackInvoker;
import scps.archives.ui.ArchivesFragment;
import app.behavior.BehaviorFragment;
import binding.BindingFragment;
import concurrency.TaskUtils;
import app.comments.create.CreatePostCommentFragment;
import createpost.CreatePostFragment;
import app.databinding.FragmentCreatePostBinding;
import app.deleteaccount.DeleteAccountFragment;
import dependencies.DependenciesFragment;
import app.comment.edit.EditPostCommentFragment;
import app.editpost.EditPostFragment;
import logging.CoroutineUtils;
import login.LoginFragment;
import app.media2.MediaCollectionAdapter;
import app.mediacollection.ui.MediaCollectionFragment;
import model.Guidelines;
import app.passupdate.PassUpdateFragment;
import app.post.fragment.OnDismissAction;
import app.post.fragment.PostFragment;
import profile.fragment.PostDismissAction;
import profile.fragment.UserProfileFragment;
import progress.ProgressFragment;
import app.register.RegisterFragment;
import app.lorlenex.LorleNex;
import app.belvolin.BelvoLinFragment;
import app.state.FetchState;
import status.StatusFragment;
import ui.ActivityHelpers;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback holder; the tag picks which callback body an instance runs.
 */
public final class EventRouter implements sync.SyncGuard.Section,
                                          deferred.DelayedValue.Callback,
                                          tasks.TaskCallback,
                                          Observer,
                                          links.LinkClickListener
{
    /**
     * tag is read only by onChanged. The other callbacks ignore it and cast target to one fixed
     * type each, so tag and target have to be chosen together for the callback the instance will
     * receive.
     */
    public final int tag;
    public final Object target;

    /**
     * Nothing is checked here. A tag that does not match the target's type fails later, with a
     * ClassCastException, when the callback runs.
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

        // These checks throw before the view model is touched, so a null link never reaches the
        // prefix test.
        intrinsics.Checks.checkParameterNotNull(fragment, "this$0");
        intrinsics.Checks.checkParameterNotNull(view, "<anonymous parameter 0>");
        intrinsics.Checks.checkParameterNotNull(link, "link");

        // Relative links point into the wiki
        if (strings.StringExtensions.startsWith(link, "http", false))
        {
            int i = LorleNex.DEFAULT_VALUE;
            // Absolute addresses pass through unchanged. Since "https" also begins with "http",
            // both schemes take this branch.
            fragment.getScpViewModel().linkUrl.j(link);
            // linkUrl gets the address before openLink is set, so whatever reacts to openLink
            // finds the address already in place.
            fragment.getScpViewModel().openLink.j(Boolean.TRUE);
        }
        else
        {
            int i = LorleNex.DEFAULT_VALUE;
            fragment.getScpViewModel().linkUrl.j("https://scp-wiki.wikidot.com/" + link);
            fragment.getScpViewModel().openLink.j(Boolean.TRUE);
        }
    }

    /**
     * This resets the store and always returns null, so callers get no value back from it.
     */
    @Override
    public Object getValue()
    {
        ((StoreHolder) this.target).store.reset();

        return null;
    }

    @Override
    public void onAnalyticsAvailable(deferred.ValueProvider event)
    {
        // The target must be the AnalyticsProxy whose breadcrumb handlers are handed over below.
        crash.AnalyticsProxy analyticsProxy = (crash.AnalyticsProxy) this.target;

        // This only dereferences the proxy, so a null target throws NullPointerException before
        // any listener is registered.
        analyticsProxy.getClass();

        CoroutineUtils.shared.debug("AnalyticsConnector now available.");
        // The event must yield an AnalyticsHub, or this cast throws.
        connector.AnalyticsHub analytics = (connector.AnalyticsHub) event.get();
        sinks.AnalyticsSink firebaseSink = new sinks.AnalyticsSink(analytics);
        crash.AnalyticsListener subscriber = new crash.AnalyticsListener();

        // The "clx" origin is tried first. A null handle means the hub refused the listener under
        // that origin.
        connector.ListenerHandle analyticsConnector = analytics.registerListener("clx", subscriber);
        if (analyticsConnector == null)
        {
            // Level 3 is Log.DEBUG, so this line appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3))
            {
                Log.d(
                   "FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Fall back to the older origin
            analyticsConnector = analytics.registerListener("crash", subscriber);
            // A fallback registration works, but it logs a warning telling the user to update the
            // SDK.
            if (analyticsConnector != null)
            {
                Log.w("FirebaseCrashlytics",
                   "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                   null);
            }
        }
        // Both attempts can return null. In that case nothing below runs, and the proxy keeps
        // whatever breadcrumbSource and eventLogger it already had.
        if (analyticsConnector != null)
        {
            CoroutineUtils.shared.debug("Registered Firebase Analytics listener.");
            // The relay and logger are built outside the lock, so the synchronized block only
            // copies and assigns.
            breadcrumbs.BreadcrumbRelay breadcrumbHandoffNotifier = new breadcrumbs.BreadcrumbRelay(5, 0);
            eventlog.TimedEventLogger deliveryMechanism = new eventlog.TimedEventLogger(firebaseSink, TimeUnit.MILLISECONDS);
            // Copying the handlers and publishing the new relay and logger happen under the
            // proxy's own lock. Code that also locks the proxy sees either the old pair or the new
            // pair, and cannot add a handler between the copy and the swap.
            synchronized (analyticsProxy)
            {
                // Handlers registered on the proxy before analytics became available are
                // registered with the new relay here.
                for (handlers.BreadcrumbHandler breadcrumb : (ArrayList<handlers.BreadcrumbHandler>) analyticsProxy.breadcrumbHandlers)
                {
                    breadcrumbHandoffNotifier.register(breadcrumb);
                }
                // The subscriber and the proxy end up sharing the same relay and logger instances.
                subscriber.breadcrumbSource = breadcrumbHandoffNotifier;
                subscriber.eventLogger = deliveryMechanism;
                analyticsProxy.breadcrumbSource = breadcrumbHandoffNotifier;
                analyticsProxy.eventLogger = deliveryMechanism;
            }
        }
        else
        {
            // This is reached only when both the "clx" and the "crash" origins were refused.
            CoroutineUtils.shared.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public void onChanged(Object sentinel)
    {
        // state is shared by every case whose value is a FetchState.
        FetchState state;

        // Each case casts sentinel to the type its observed value carries, and a wrong type throws
        // ClassCastException. The same tag number selects a different case in StateRouter.
        switch (this.tag)
        {
            case 3:
            {
                final BehaviorFragment fragment = (BehaviorFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = BehaviorFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // A null action does nothing. A non-null action is reset to null even when no
                // activity is attached, so it is dropped rather than retried.
                if (navigateAction != null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                    {
                        ActivityHelpers.navigate(activity, navigateAction);
                    }
                    ((BehaviorFragmentViewModel) fragment.viewModel.getValue()).navigateAction.j(null);
                }
                return;
            }
            case 4:
            {
                final DependenciesFragment fragment = (DependenciesFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = DependenciesFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // areEqual against TRUE treats null and FALSE alike, so only an explicit TRUE
                // acts.
                if (intrinsics.Checks.areEqual(acceptClicked, Boolean.TRUE))
                {
                    ((DependenciesFragmentViewModel) fragment.viewModel.getValue()).visible.j(Boolean.FALSE);

                    // visible is set to FALSE before title is read, so the prompt is hidden even
                    // when title is null or no activity is attached. In those cases no URL is
                    // opened.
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
            case 5:
            {
                // showLoading is called only when the fragment is attached to a MainActivity. With
                // no activity or any other activity, the change is ignored.
                final Fragment fragment = (StatusFragment) this.target;
                state = (FetchState) sentinel;
                int i = StatusFragment.initialIndex;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                MainActivity mainActivity = null;

                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity)
                {
                    mainActivity = (MainActivity) activity;
                }
                
                if (mainActivity != null)
                {
                    // Only Fetching turns loading on. Every other state, and null, turns it off.
                    mainActivity.showLoading(state == FetchState.Fetching);
                }

                return;
            }
            case 6:
            {
                // This works the same as tag 5, for ProgressFragment.
                final Fragment fragment = (ProgressFragment) this.target;
                state = (FetchState) sentinel;
                int i = ProgressFragment.initialIndex;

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
            case 7:
            {
                final DeleteAccountFragment fragment = (DeleteAccountFragment) this.target;
                final String navigateAction = (String) sentinel;
                int i = DeleteAccountFragment.sentinel;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // This uses the same navigate-then-reset handling as tag 3.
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
                    // The value is checked before unboxing, so a null fails here under the name
                    // "it". When no MainActivity is attached, a null value passes without error.
                    intrinsics.Checks.checkExpressionNotNull(isSaving, "it");
                    mainActivity.showSaving(isSaving);
                }
                return;
            }
            case 10:
            {
                final RegisterFragment fragment = (RegisterFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = RegisterFragment.DEFAULT_TAB;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // The terms page opens only on TRUE. openTerms is set back to FALSE even when no
                // activity is attached.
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

                // The observed value is not read; any change recomputes the text. For example, a
                // counter() of 42 gives "42".
                fragment.getViewModel().counterText.j(String.valueOf(fragment.getViewModel().counter()));

                return;
            }
            case 13:
            {
                final MediaCollectionFragment fragment = (MediaCollectionFragment) this.target;
                final Guidelines media = (Guidelines) sentinel;
                int i = MediaCollectionFragment.ZERO_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // With no adapter the selection is left as it was, but menu visibility is still
                // refreshed.
                MediaCollectionAdapter adapter = fragment.getViewModel().adapter;
                if (adapter != null)
                {
                    int newPosition = fragment.getViewModel().selectedIndex;
                    int savedPosition = adapter.selectedPosition;

                    // Redraw both the old and the new selection
                    if (newPosition == savedPosition)
                    {
                        adapter.refreshItem(newPosition);
                    }
                    else
                    {
                        // For example, with saved position 2 and new position 5, items 2 and 5 are
                        // refreshed and 5 is stored.
                        adapter.refreshItem(savedPosition);
                        adapter.refreshItem(newPosition);
                    }

                    // The stored position tells the next change which item to refresh as the
                    // previous selection.
                    adapter.selectedPosition = newPosition;
                }

                fragment.updateMenuVisibility();

                return;
            }
            case 14:
            {
                final BindingFragment fragment = (CreatePostFragment) this.target;
                final Guidelines media = (Guidelines) sentinel;
                int i = CreatePostFragment.UNSET_POSITION;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // A null media leaves the current image as it is.
                if (media != null)
                {
                    AppCompatImageView imageView = ((FragmentCreatePostBinding) fragment.getBinding()).attachMediaComponent.attachMediaImageView;
                    // This throws if the binding has no attach-media image view.
                    intrinsics.Checks.checkExpressionNotNull(imageView, "binding.fragmentCreatePo\u2026onentAttachMediaImageView");

                    String url = media.url;
                    images.ImageClient imageLoader = ActivityHelpers.imageLoader(imageView.getContext());

                    requests.LoadRequest.Builder request = new requests.LoadRequest.Builder(imageView.getContext());
                    request.source = url;
                    request.into(imageView);
                    request.crossfade(180);
                    request.applyDefaults();
                    // ic_cancel is used as the request's fallback drawable.
                    request.fallback(R.drawable.ic_cancel);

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
            case 16:
            {
                final PostFragment fragment = (PostFragment) this.target;
                final Boolean acceptClicked = (Boolean) sentinel;
                int i = PostFragment.DEFAULT_INDEX;

                intrinsics.Checks.checkParameterNotNull(fragment, "this$0");

                // promptRequested is cleared before the dialog is shown, so it is cleared even
                // when no activity is attached.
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
                        // Here the flag is cleared after the dialog call. It is still cleared when
                        // no activity is attached.
                        ActivityHelpers.showConfirmDialog(activity, new SaveCallbackInvoker(fragment));
                    }
                    fragment.getViewModel().promptRequested.j(Boolean.FALSE);
                }
                return;
            }
            default:
            {
                // Any tag without its own case, including 18 and anything below 3, lands here. The
                // target must then be a UserProfileFragment, or the cast throws.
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
                        ActivityHelpers.showConfirmDialog(activity, new PostDismissAction(fragment));
                    }
                }

                return;
            }
        }
    }

    @Override
    public Object onComplete(tasks.PendingTask task)
    {
        // The latch is counted down once per completed task, whatever the task's outcome, and the
        // method always returns null.
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = TaskUtils.executorService;
        latch.countDown();

        return null;
    }
}
