/*
 * Routes each value observed by an Android Observer to one handler, picked by the integer kind
 * fixed at construction and applied to the target fragment. Kinds 6 to 20 each have their own
 * branch and every other kind falls to the profile branch. Boolean loading flags go to
 * MainActivity.setLoading and fetch states to setFetching. A TRUE flag on login or account
 * deletion starts MainActivity and finishes the current host. Non-null messages are shown and then
 * reset, and a TRUE open request opens the post's pending text as a link.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovia.scp_001.app.activities.MainActivity;

import scps.archives.ui.ArchivesFragment;
import app.comments.create.CreatePostCommentFragment;
import app.comment.edit.EditPostCommentFragment;
import createpost.CreatePostFragment;
import app.deleteaccount.DeleteAccountFragment;
import app.editpost.EditPostFragment;
import emailupdate.EmailUpdateFragment;
import app.state.FetchState;
import app.localposts.LocalPostsFragment;
import login.LoginFragment;
import app.passupdate.PassUpdateFragment;
import app.post.fragment.PostFragment;
import app.posts.actions.PostActionsFragment;
import app.posts2.PostsFragment;
import profile.fragment.UserProfileFragment;
import app.belvolin.BelvoLinFragment;
import app.meltelin.MelteLinFragment;
import ui.Messages;
import util.LinkUtils;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object the chosen handler works on.
 */
public final class DispatchingCallback implements Observer {
    /**
     * Selects the branch in onChanged; values 6 to 20 have dedicated branches and any other value,
     * such as 0 or 21, runs the default branch.
     */
    public final int kind;
    /**
     * Must be the fragment type that the kind's branch casts to, otherwise onChanged throws
     * ClassCastException on its first line.
     */
    public final Object target;

    /**
     * No check ties kind to target's type, so a mismatch only surfaces when the first value
     * arrives.
     */
    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts arg0 to the type its source emits (Boolean, FetchState or String); a value
     * of another type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object arg0) {
        // Shared by the branches that report progress; it stays null unless the fragment's host is
        // a MainActivity, so a detached fragment or a foreign host skips the update.
        MainActivity mainActivity = null;
        switch (kind) {
            case 6: {
                MelteLinFragment melteLinFragment = (MelteLinFragment) this.target;

                Boolean bool = (Boolean) arg0;
                // getActivity returns null while the fragment is detached, and instanceof is false
                // for null, so that case falls through to the null check.
                FragmentActivity context = melteLinFragment.getActivity();
                if (context instanceof MainActivity) {
                    mainActivity = (MainActivity) context;
                }
                if (mainActivity != null) {
                    // The Boolean is passed on unchanged, including a null value.
                    mainActivity.setLoading(bool);
                }
                return;
            }
            case 7: {
                DeleteAccountFragment fragment = (DeleteAccountFragment) this.target;
                Boolean bool = (Boolean) arg0;
                // Comparing from Boolean.TRUE keeps a null value from throwing; null and FALSE
                // both do nothing.
                if (Boolean.TRUE.equals(bool)) {
                    // The new MainActivity is started before the current host is finished, so the
                    // user lands on the main screen rather than leaving the app's task empty.
                    fragment.startActivity(new Intent(fragment.r(), MainActivity.class));
                    // Re-read after startActivity because the host can be null if the fragment has
                    // detached; finish is then skipped.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            case 8: {
                EmailUpdateFragment emailFrag = (EmailUpdateFragment) this.target;

                Boolean newState = (Boolean) arg0;
                FragmentActivity host = emailFrag.getActivity();
                if (host instanceof MainActivity) {
                    mainActivity = (MainActivity) host;
                }
                if (mainActivity != null) {
                    mainActivity.setLoading(newState);
                }
                return;
            }
            case 9: {
                LoginFragment loginFrag = (LoginFragment) this.target;
                Boolean loginStatus = (Boolean) arg0;

                // Same flow as account deletion: only a TRUE status starts MainActivity and closes
                // the login host.
                if (Boolean.TRUE.equals(loginStatus)) {
                    loginFrag.startActivity(new Intent(loginFrag.r(), MainActivity.class));
                    Activity activity = loginFrag.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            case 10: {
                PassUpdateFragment passUpdateFrag = (PassUpdateFragment) this.target;
                FetchState fetchState = (FetchState) arg0;

                FragmentActivity hostCtx = passUpdateFrag.getActivity();
                if (hostCtx instanceof MainActivity) {
                    mainActivity = (MainActivity) hostCtx;
                }
                if (mainActivity != null) {
                    // Maps the state to a flag: Fetching gives true, and any other state, or null,
                    // gives false.
                    mainActivity.setFetching(fetchState == FetchState.Fetching);
                }
                return;
            }
            case 11: {
                CreatePostCommentFragment commentFrag = (CreatePostCommentFragment) this.target;
                String message = (String) arg0;
                // Null means nothing to show, so the reset below is skipped as well.
                if (message != null) {
                    FragmentActivity hostCtx = commentFrag.getActivity();
                    if (hostCtx != null) {
                        // Showing needs a live host; when detached the message is dropped but
                        // still reset.
                        Messages.show(hostCtx, message);
                    }
                    // Passing null back through message.j leaves only a value this branch ignores,
                    // so the same text is not handled again from this state.
                    commentFrag.getViewModel().message.j(null);
                }
                return;
            }
            case 12: {
                EditPostCommentFragment commentFrag = (EditPostCommentFragment) this.target;

                Boolean loginStatus = (Boolean) arg0;
                FragmentActivity hostCtx = commentFrag.getActivity();
                if (hostCtx instanceof MainActivity) {
                    mainActivity = (MainActivity) hostCtx;
                }
                if (mainActivity != null) {
                    // Passes the observed Boolean straight through as the loading indicator.
                    mainActivity.setLoading(loginStatus);
                }
                return;
            }
            case 13: {
                CreatePostFragment createPostFrag = (CreatePostFragment) this.target;
                Boolean loginStatus = (Boolean) arg0;

                FragmentActivity hostCtx = createPostFrag.getActivity();
                if (hostCtx instanceof MainActivity) {
                    mainActivity = (MainActivity) hostCtx;
                }
                if (mainActivity != null) {
                    // Same loading pass-through as the other Boolean progress branches.
                    mainActivity.setLoading(loginStatus);
                }
                return;
            }
            case 14: {
                EditPostFragment editPostFrag = (EditPostFragment) this.target;
                String msg = (String) arg0;
                // Same show-then-reset handling as the comment-creation branch.
                if (msg != null) {
                    FragmentActivity ctx = editPostFrag.getActivity();
                    if (ctx != null) {
                        Messages.show(ctx, msg);
                    }
                    editPostFrag.getViewModel().message.j(null);
                }
                return;
            }
            case 15: {
                LocalPostsFragment postsFrag = (LocalPostsFragment) this.target;
                String msg = (String) arg0;
                // Null is skipped; a non-null message is shown when a host exists and is always
                // reset.
                if (msg != null) {
                    FragmentActivity ctx = postsFrag.getActivity();
                    if (ctx != null) {
                        Messages.show(ctx, msg);
                    }
                    postsFrag.getViewModel().message.j(null);
                }
                return;
            }
            case 16: {
                PostActionsFragment actionsFrag = (PostActionsFragment) this.target;
                FetchState fetchState = (FetchState) arg0;

                FragmentActivity hostCtx = actionsFrag.getActivity();
                if (hostCtx instanceof MainActivity) {
                    mainActivity = (MainActivity) hostCtx;
                }
                if (mainActivity != null) {
                    // Fetching turns fetching on; every other state turns it off.
                    mainActivity.setFetching(fetchState == FetchState.Fetching);
                }
                return;
            }
            case 17: {
                PostFragment postFrag = (PostFragment) this.target;
                Boolean actionReady = (Boolean) arg0;
                // Only TRUE acts; FALSE, which this branch writes itself, is ignored.
                if (Boolean.TRUE.equals(actionReady)) {
                    // The request flag is passed FALSE before the link is opened, so a FALSE
                    // arriving here does nothing and one TRUE leads to at most one open.
                    postFrag.getViewModel().openRequested.j(Boolean.FALSE);
                    String urlKey = postFrag.getViewModel().textToOpen.d();
                    // With no pending text, the request is still consumed but nothing opens.
                    if (urlKey != null) {
                        FragmentActivity actCtx = postFrag.getActivity();
                        if (actCtx != null) {
                            LinkUtils.open(actCtx, urlKey);
                        }
                    }
                }
                return;
            }
            case 18: {
                PostsFragment postsFrag = (PostsFragment) this.target;
                String msg = (String) arg0;
                // Null is ignored; otherwise show when attached, then reset the message.
                if (msg != null) {
                    FragmentActivity ctx = postsFrag.getActivity();
                    if (ctx != null) {
                        Messages.show(ctx, msg);
                    }
                    postsFrag.getViewModel().message.j(null);
                }
                return;
            }
            case 19: {
                BelvoLinFragment scpActFrag = (BelvoLinFragment) this.target;
                String msg = (String) arg0;
                // Same show-then-reset flow as the other message branches.
                if (msg != null) {
                    FragmentActivity ctx = scpActFrag.getActivity();
                    if (ctx != null) {
                        Messages.show(ctx, msg);
                    }
                    scpActFrag.getViewModel().message.j(null);
                }
                return;
            }
            case 20: {
                ArchivesFragment archivesFrag = (ArchivesFragment) this.target;
                String msg = (String) arg0;
                // Same message handling; the reset runs even when no host is available to show it.
                if (msg != null) {
                    FragmentActivity ctx = archivesFrag.getActivity();
                    if (ctx != null) {
                        Messages.show(ctx, msg);
                    }
                    archivesFrag.getViewModel().message.j(null);
                }
                return;
            }
            default: {
                // Catches every kind outside 6 to 20, so a wrong kind with a non-profile target
                // fails on this cast.
                UserProfileFragment profileFrag = (UserProfileFragment) this.target;
                Boolean refreshFlag = (Boolean) arg0;
                RecyclerView.Adapter<?> scrollView = profileFrag.getViewModel().adapter;
                // The observed value is not inspected: every change, TRUE, FALSE or null,
                // refreshes the adapter's item at position 0.
                scrollView.notifyItemChanged(0);
                return;
            }
        }
    }
}
