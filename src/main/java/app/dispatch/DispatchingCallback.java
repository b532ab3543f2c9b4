package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.encoders.EncodingException;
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
import logging.Logs;
import login.LoginFragment;
import messagedisplay.MessageDisplayFragment;
import messagepanel.MessagePanelFragment;
import app.passupdate.PassUpdateFragment;
import persistence.EventStore;
import app.post.fragment.PostFragment;
import app.posts.actions.PostActionsFragment;
import app.posts2.PostsFragment;
import profile.fragment.UserProfileFragment;
import response.ServerReply;
import app.belvolin.BelvoLinFragment;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;
import app.meltelin.MelteLinFragment;
import transport.TransportBackend;
import ui.Messages;
import util.LinkUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object the chosen handler works on.
 */
public final class DispatchingCallback implements Callback, EventStore.Function, TaskContinuation, Observer {
    /**
     * Selects the branch in every method. apply treats any kind other than 1 as the cursor case,
     * and onChanged treats any kind outside 4 to 20 as the profile case, so a kind only makes
     * sense for the interface it was created for.
     */
    public final int kind;
    /**
     * Its type depends on kind and is checked only by the cast inside each branch, so a mismatch
     * fails with ClassCastException when the callback runs, not when it is constructed.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 sends one gzip-compressed JSON POST and maps the outcome to a Response; any other
     * kind groups cursor rows into the map held in target. Checked exceptions escape unwrapped
     * through sneakyThrow.
     */
    @Override
    public final Object apply(Object arg0) {
        try {
            switch (kind) {
                case 1: {
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.Request requestArgs = (TransportBackend.Request) arg0;
                    String requestTag = Logs.tag("CctTransportBackend");
                    if (Log.isLoggable(requestTag, Log.INFO)) {
                        Log.i(requestTag, String.format("Making request to: %s", requestArgs.url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) requestArgs.url.openConnection();
                    // Connect timeout is 30000 ms, that is 30 seconds; the read timeout comes from
                    // the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is returned to the caller
                    // with its Location URL instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = requestArgs.apiKey;
                    // The key header is sent only when an API key is present.
                    if (str != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The gzip stream is closed before the response code is read, which finishes
                    // the compressed body.
                    try (OutputStream outputStream = connection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(requestArgs.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException and UnknownHostException are IOException subclasses, so
                        // this catch must stay ahead of the next one; a failed connection is
                        // reported as status 500 with zero delay.
                        Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        // Any other encoding or I/O failure while writing is reported as status
                        // 400 with zero delay.
                        Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    String statusTag = Logs.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    Logs.logFormatted(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    Logs.logFormatted(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // 301, 302 and 307 fall through to the redirect result; every other status
                    // except 200 returns just the code, with no redirect and zero delay.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportBackend.Response(responseCode, null, 0L);
                        }
                        // The body is unzipped only when Content-Encoding is exactly "gzip";
                        // anything else, including a missing header, is read as is.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream contentStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // Only a 200 reply carries the delay parsed from its body; redirects
                            // and errors always carry 0.
                            long delayMillis = ServerReply.parse(new BufferedReader(new InputStreamReader(contentStream))).delayMillis;
                            return new TransportBackend.Response(responseCode, null, delayMillis);
                        }
                    }
                    return new TransportBackend.Response(responseCode, new URL(connection.getHeaderField("Location")), 0L);
                }
                default: {
                    // Maps each row key to the set of key-value pairs read for it; sets are added
                    // to, never replaced. Keys are boxed Long values from column 0.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) arg0;
                    // Reads from the cursor's current position to the end; the cursor is left past
                    // the last row and is not closed here.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set hashSet = (Set) map.get(j);
                        if (hashSet == null) {
                            hashSet = new HashSet();
                            map.put(j, hashSet);
                        }
                        // Columns 1 and 2 become one pair; a key seen on several rows collects all
                        // of its pairs in one set.
                        hashSet.add(new EventStore.KeyValue(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave as they are, without being wrapped in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Observer for the fragment held in target. Message kinds show non-null text and then pass
     * null to the view model's message; loading kinds forward the value only when the fragment's
     * host is a MainActivity.
     */
    @Override
    public final void onChanged(Object arg0) {
        MainActivity mainActivity = null;
        switch (kind) {
            case 4: {
                MessageDisplayFragment fragment = (MessageDisplayFragment) this.target;
                String str = (String) arg0;
                // Null is ignored; only a non-null message is shown and followed by the null
                // below.
                if (str != null) {
                    FragmentActivity context = fragment.getActivity();
                    if (context != null) {
                        Messages.show(context, str);
                    }
                    fragment.getViewModel().message.j(null);
                }
                return;
            }
            case 5: {
                MessagePanelFragment fragment = (MessagePanelFragment) this.target;
                String str = (String) arg0;
                if (str != null) {
                    FragmentActivity context = fragment.getActivity();
                    if (context != null) {
                        Messages.show(context, str);
                    }
                    fragment.getViewModel().message.j(null);
                }
                return;
            }
            case 6: {
                MelteLinFragment melteLinFragment = (MelteLinFragment) this.target;

                Boolean bool = (Boolean) arg0;
                FragmentActivity context = melteLinFragment.getActivity();
                // instanceof is false for null, so a detached fragment or a different host skips
                // the loading call.
                if (context instanceof MainActivity) {
                    mainActivity = (MainActivity) context;
                }
                if (mainActivity != null) {
                    mainActivity.setLoading(bool);
                }
                return;
            }
            case 7: {
                DeleteAccountFragment fragment = (DeleteAccountFragment) this.target;
                Boolean bool = (Boolean) arg0;
                // Only TRUE acts; FALSE and null leave the screen as it is.
                if (Boolean.TRUE.equals(bool)) {
                    // MainActivity is started before the host is finished; finish is skipped if
                    // the fragment has already lost its activity.
                    fragment.startActivity(new Intent(fragment.r(), MainActivity.class));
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

                // Same rule as deleting an account: only TRUE starts MainActivity and then
                // finishes the host.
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
                    // The indicator is on only for FetchState.Fetching; any other state, including
                    // null, turns it off.
                    mainActivity.setFetching(fetchState == FetchState.Fetching);
                }
                return;
            }
            case 11: {
                CreatePostCommentFragment commentFrag = (CreatePostCommentFragment) this.target;
                String message = (String) arg0;
                if (message != null) {
                    FragmentActivity hostCtx = commentFrag.getActivity();
                    if (hostCtx != null) {
                        Messages.show(hostCtx, message);
                    }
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
                    mainActivity.setLoading(loginStatus);
                }
                return;
            }
            case 14: {
                EditPostFragment editPostFrag = (EditPostFragment) this.target;
                String msg = (String) arg0;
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
                    // On only for FetchState.Fetching; any other state, including null, turns it
                    // off.
                    mainActivity.setFetching(fetchState == FetchState.Fetching);
                }
                return;
            }
            case 17: {
                PostFragment postFrag = (PostFragment) this.target;
                Boolean actionReady = (Boolean) arg0;
                // Only TRUE acts; the request flag is set back to FALSE before the link is opened,
                // and nothing opens when textToOpen holds null or the fragment is detached.
                if (Boolean.TRUE.equals(actionReady)) {
                    postFrag.getViewModel().openRequested.j(Boolean.FALSE);
                    String urlKey = postFrag.getViewModel().textToOpen.d();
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
                UserProfileFragment profileFrag = (UserProfileFragment) this.target;
                // The emitted value is not read; every change, even null or FALSE, calls f(0) on
                // the profile adapter.
                Boolean refreshFlag = (Boolean) arg0;
                RecyclerView.e_2 scrollView = profileFrag.getViewModel().adapter;
                scrollView.f(0);
                return;
            }
        }
    }

    /**
     * Copies the outcome of task into the TaskSource held in target; the continuation itself
     * always returns null.
     */
    @Override
    public final Object then(PendingTask task) {
        TaskSource source = (TaskSource) this.target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed task must carry an exception; if it does not, this throws NullPointerException
        // and source gets neither a result nor an exception.
        Objects.requireNonNull(exception);
        source.setException(exception);
        return null;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
