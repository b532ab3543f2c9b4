package app.callbacks;

import a3.e2_2;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import scps.archives.ui.ArchivesFragment;

import base.BindingFragment;

import com.google.android.play.core.review.ReviewException;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.activities.MainActivity;

import app.comments.create.CreatePostCommentFragment;
import app.comment.edit.EditPostCommentFragment;

import config.AppConfig;

import confirmation.ConfirmationFragment;

import createpost.CreatePostFragment;

import app.databinding.EditPostFragmentBinding;

import e5.b0_2;
import e5.j0_2;
import e5.l0_2;

import app.editpost.EditPostFragment;

import emailupdate.EmailUpdateFragment;

import extensions.UiExtensions;

import feed.FeedFragment;

import app.callbacks.r_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.localposts.LocalPostsFragment;

import login.LoginFragment;

import media.Media;

import app.mediacollection.ui.MediaCollectionFragment;

import navigation.NavMan;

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
 * One object serves several callback interfaces. The kind field picks the branch, and target is
 * cast to the type that branch expects. A mismatched kind and target pair fails with
 * ClassCastException only when the callback fires.
 */
public final class MultiCallback implements k2.a_2.a_3, d5.b_2, u5.a_2.a_3, g3.a_2, Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * Nothing here checks that kind and target belong together; every method relies on the caller
     * pairing them correctly.
     */
    public /* synthetic */ MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // k2.a_2.a_3
    public final Object a() {
        int kind = this.kind;
        // Kind 0 delegates to the target. Every other kind is treated as the batch case.
        switch (kind) {
            case 0:
                return ((j2.d_2) this.target).e();
            default:
                r_2 batch = (r_2) this.target;
                // Each transport context from batch.b.y() is passed to batch.c.a with 1. An empty
                // result does nothing, and the method still returns null.
                for (c2.r_2 transportContext : batch.b.y()) {
                    batch.c.a(transportContext, 1);
                }
                return null;
        }
    }

    @Override // d5.b_2
    public final void c(d5.a_2 listener) {
        a5.a_2 holder = (a5.a_2) this.target;
        // Holding the holder's lock makes the type check, the add and the forwarding one step for
        // any other code that locks the same holder.
        synchronized (holder) {
            // The listener is recorded in holder.c only while holder.b is a d5.c. It is forwarded
            // to holder.b in both cases.
            boolean isRegistered = holder.b instanceof d5.c;
            if (isRegistered) {
                holder.c.add(listener);
            }
            holder.b.c(listener);
        }
    }

    @Override // u5.a_2.a_3
    public final void d(u5.b_2 provider) {
        b5.c holder = (b5.c) this.target;
        // Fails with NullPointerException right away if target is null, before anything is logged.
        holder.getClass();
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Each delivery stores the newest provider value, replacing any earlier one.
        holder.b.set((b5.a_2) provider.get());
    }

    // Each kind observes the LiveData of a different fragment.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object arg) {
        // In every FetchState case, setLoading(true) happens only when the state is exactly
        // Fetching. A null state or any other state clears the loading flag.
        FetchState fetching = FetchState.Fetching;
        int kind = this.kind;
        MainActivity activity = null;
        boolean whenFetching = true;
        switch (kind) {
            case 6:
                {
                    Fragment fragment = (MelteLinFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = MelteLinFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    // Only a MainActivity result gets the update. A null or other host leaves
                    // activity null, and the emission is dropped.
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
            case 7:
                {
                    ConfirmationFragment fragment = (ConfirmationFragment) this.target;
                    Boolean confirmed = (Boolean) arg;
                    int classInit = ConfirmationFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
                    // The listener and pop run only for an exact TRUE. FALSE, null, or a missing
                    // listener leaves the screen in place.
                    if (fragment.getViewModel().listener != null && xa.j_2.a(confirmed, Boolean.TRUE)) {
                        ConfirmationFragment.Listener listener = fragment.getViewModel().listener;
                        if (listener != null) {
                            // The listener is notified before the screen is popped. Swapping the
                            // order would call back after navigation has moved on.
                            listener.onConfirmed();
                        }
                        NavMan navMan = fragment.navMan;
                        // If navMan was never set, this branch ends in an exception and pop() is
                        // not reached.
                        if (navMan == null) {
                            xa.j_2.l("navMan");
                            throw null;
                        }
                        navMan.pop();
                    }
                    return;
                }
            case 8:
                {
                    Fragment fragment = (FeedFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = FeedFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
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
                    xa.j_2.f(fragment, "this$0");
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
                    xa.j_2.f(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        xa.j_2.e(busy, "it");
                        activity.setBusy(busy);
                    }
                    return;
                }
            case 11:
                {
                    PassUpdateFragment fragment = (PassUpdateFragment) this.target;
                    String message = (String) arg;
                    int classInit = PassUpdateFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
                    // A null message is ignored. The message.j(null) call after the display
                    // therefore reaches this observer as a no-op and shows nothing.
                    if (message != null) {
                        FragmentActivity fragmentActivity = fragment.p();
                        if (fragmentActivity != null) {
                            UiExtensions.showMessage(fragmentActivity, message);
                        }
                        fragment.getViewModel().message.j(null);
                    }
                    return;
                }
            case 12:
                {
                    Fragment fragment = (RegisterFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = RegisterFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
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
                    xa.j_2.f(fragment, "this$0");
                    // The emitted text is not read. The counter is rebuilt from the view model's
                    // length(), so a length of 42 shows as "42".
                    fragment.getViewModel().lengthText.j(String.valueOf(fragment.getViewModel().length()));
                    return;
                }
            case 14:
                {
                    Fragment fragment = (EditPostCommentFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = EditPostCommentFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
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
                    xa.j_2.f(fragment, "this$0");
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
                    xa.j_2.f(fragment, "this$0");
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
                    xa.j_2.f(fragment, "this$0");
                    // A null media value leaves the current image untouched.
                    if (media != null) {
                        // The binding is read on every emission, so this observer must only be
                        // active while the fragment's binding exists.
                        AppCompatImageView imageView = ((EditPostFragmentBinding) fragment.getBinding()).attachMedia.attachMediaImageView;
                        xa.j_2.e(imageView, "binding.fragmentEditPost\u2026onentAttachMediaImageView");
                        String url = media.url;
                        i1.g_2 imageLoader = UiExtensions.imageLoader(imageView.getContext());
                        s1.g_2.a_2 builder = new s1.g_2.a_2(imageView.getContext());
                        builder.c_3 = url;
                        builder.e(imageView);
                        builder.d(180);
                        builder.b();
                        builder.c(R.drawable.ic_cancel);
                        // The request is built for imageView, with url as its source and ic_cancel
                        // as a set drawable, and then submitted to the loader from that view's
                        // context.
                        imageLoader.a(builder.a());
                    }
                    return;
                }
            case 18:
                {
                    LocalPostsFragment fragment = (LocalPostsFragment) this.target;
                    Boolean requested = (Boolean) arg;
                    int classInit = LocalPostsFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
                    // Only an exact TRUE acts. The flag goes back to FALSE before the URL is
                    // opened, so that write reaches this observer as a no-op and each request
                    // opens at most once.
                    if (xa.j_2.a(requested, Boolean.TRUE)) {
                        fragment.getViewModel().shouldOpenUrl.j(Boolean.FALSE);
                        String url = fragment.getViewModel().url.d();
                        // A null url or a null host still consumes the request, and nothing is
                        // opened.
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
                    xa.j_2.f(fragment, "this$0");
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
                    xa.j_2.f(fragment, "this$0");
                    if (xa.j_2.a(requested, Boolean.TRUE)) {
                        // The request flag is reset before the dialog is shown. The FALSE that
                        // follows is ignored, so each request produces one confirmation at most.
                        fragment.getViewModel().shouldConfirm.j(Boolean.FALSE);
                        FragmentActivity fragmentActivity = fragment.p();
                        if (fragmentActivity != null) {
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
                    xa.j_2.f(fragment, "this$0");
                    // The emitted value is not read. Every emission calls f(0) on the view model's
                    // adapter.
                    RecyclerView.e_2 adapter = fragment.getViewModel().adapter;
                    xa.j_2.c(adapter);
                    adapter.f(0);
                    return;
                }
            case 22:
                {
                    LorleNex fragment = (LorleNex) this.target;
                    Boolean requested = (Boolean) arg;
                    int classInit = LorleNex.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
                    // This follows the same consume-then-open order as the other URL requests, so
                    // a single TRUE opens the URL once.
                    if (xa.j_2.a(requested, Boolean.TRUE)) {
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
                    xa.j_2.f(fragment, "this$0");
                    if (xa.j_2.a(requested, Boolean.TRUE)) {
                        // This is the same pattern again: reset first, then open only if both url
                        // and the host are non-null.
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
                    xa.j_2.f(fragment, "this$0");
                    if (xa.j_2.a(requested, Boolean.TRUE)) {
                        // The flag is cleared first, so a missing context or host still consumes
                        // the review request without retrying it.
                        fragment.getViewModel().shouldRequestReview.j(Boolean.FALSE);
                        Context context = fragment.r();
                        if (context != null) {
                            FragmentActivity fragmentActivity = fragment.p();
                            if (fragmentActivity != null) {
                                Context applicationContext = context.getApplicationContext();
                                // The fragment context is used only when getApplicationContext()
                                // returns null.
                                Context reviewContext = applicationContext != null ? applicationContext : context;
                                r4.e_2 reviewManager = new r4.e_2(new r4.h_2(reviewContext));
                                r4.h_2 service = reviewManager.a;
                                y1.m_2 logger = r4.h_2.c;
                                logger.d("requestInAppReview (%s)", service.b);
                                u4.i_2 task;
                                // Without the Play Store the review task fails right away.
                                if (service.a == null) {
                                    logger.b("Play Store app is either not installed or not the official version");
                                    ReviewException exception = new ReviewException();
                                    task = new u4.i_2<>();
                                    // A task can be completed only once. A second completion under
                                    // task.a throws IllegalStateException. Here the task is new,
                                    // so this completion always succeeds.
                                    synchronized (task.a) {
                                        if (task.c) {
                                            throw new IllegalStateException("Task is already complete");
                                        }
                                        task.c = true;
                                        // The task finishes holding the ReviewException and no
                                        // result.
                                        task.e = exception;
                                    }
                                    task.b.d(task);
                                } else {
                                    u4.h_2 completionSource = new u4.h_2();
                                    service.a.b(new r4.f_2(service, completionSource, completionSource), completionSource);
                                    task = completionSource.a;
                                }
                                xa.j_2.e(task, "reviewManager.requestReviewFlow()");
                                ReviewFlowListener listener = new ReviewFlowListener(reviewManager, fragmentActivity, fragment);
                                g3.p_2 executor = u4.d_2.a;
                                // ReviewFlowListener is attached on executor u4.d_2.a even when
                                // the task was already completed with the exception above.
                                task.b.b(new u4.e_2(executor, listener));
                                task.c();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = (UserProfileFragment) this.target;
                    FetchState state = (FetchState) arg;
                    int classInit = UserProfileFragment.CLASS_INIT;
                    xa.j_2.f(fragment, "this$0");
                    FragmentActivity fragmentActivity = fragment.p();
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.setLoading(state != fetching ? false : whenFetching);
                    }
                    return;
                }
        }
    }

    @Override // g3.a_2
    public final Object g(g3.f_2 arg) {
        int kind = this.kind;
        switch (kind) {
            // This returns TRUE only on the k() branch. A report file that cannot be deleted is
            // logged, but it does not turn the result into FALSE.
            case 4:
                boolean success = false;
                j0_2 report = ((j0_2) this.target);
                report.getClass();
                if (arg.k()) {
                    b0_2 enqueuedReport = (b0_2) arg.h();
                    v2.a_2.v.X(e2_2.i("Crashlytics report successfully enqueued to DataTransport: ").append(enqueuedReport.c()).toString());
                    File file = enqueuedReport.b();
                    // The report file is deleted only after the enqueue has succeeded, so a failed
                    // enqueue keeps the file on disk.
                    if (file.delete()) {
                        v2.a_2.v.X(e2_2.i("Deleted report file: ").append(file.getPath()).toString());
                    } else {
                        v2.a_2.v.P1(e2_2.i("Crashlytics could not delete report file: ").append(file.getPath()).toString(), null);
                    }
                    success = true;
                } else {
                    // The failure is logged with arg.g() as the throwable, and FALSE is returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", arg.g());
                }
                return Boolean.valueOf(success);
            default:
                // Any kind other than 4 forwards the outcome of arg into task, either as a result
                // or as an exception.
                g3.g_2 task = (g3.g_2) this.target;
                ExecutorService executorService = l0_2.a;
                if (arg.k()) {
                    task.b(arg.h());
                } else {
                    Exception exception = arg.g();
                    // A failed arg that carries no exception throws NullPointerException here
                    // instead of passing null to task.a.
                    Objects.requireNonNull(exception);
                    task.a(exception);
                }
                return null;
        }
    }
}
