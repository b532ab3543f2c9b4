package app.dispatch;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import viewcontent.ReceivedContent;
import viewcontent.ViewSupport;

/**
 * Hands content committed by the IME to the target view; falls back to the wrapped connection when the view does not take it.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    /**
     * Must be a DispatchingCallback whose target is the View that receives content, because
     * commitContent casts to both.
     */
    public final Callback callback;

    public ContentCommitConnection(InputConnection ic, DispatchingCallback cb) {
        // false leaves the wrapped connection fixed for the wrapper's lifetime.
        super(ic, false);
        this.callback = cb;
    }

    @Override
    public final boolean commitContent(InputContentInfo ic, int flags, Bundle opts) {
        final Callback callback = this.callback;
        final ContentInfoHolder request = ic == null ? null : new ContentInfoHolder(new ContentInfoHolder.Platform(ic));
        final DispatchingCallback dispatchingCallback = (DispatchingCallback) callback;
        final View view = (View) dispatchingCallback.target;
        boolean result = false;
        delivery: {
            Bundle extras;
            // With a read-URI grant the permission is requested first; if that fails, the content
            // goes to the wrapped connection instead of the view.
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    ((ContentInfoHolder.Platform) request.impl).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    break delivery;
                }
                // The caller's bundle is copied, not changed, before the content info is added.
                extras = (opts != null ? new Bundle(opts) : new Bundle());
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) ((ContentInfoHolder.Platform) request.impl).unwrap());
            } else {
                // Without the grant, opts is passed on as given and may be null.
                extras = opts;
            }
            ClipData data = new ClipData(((ContentInfoHolder.Platform) request.impl).info.getDescription(),
                    new ClipData.Item(((ContentInfoHolder.Platform) request.impl).info.getContentUri()));
            ReceivedContent.Builder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ReceivedContent.Api31Builder(data, 2);
            } else {
                builder = new ReceivedContent.LegacyBuilder(data, 2);
            }
            builder.setLinkUri(((ContentInfoHolder.Platform) request.impl).info.getLinkUri());
            builder.setExtras(extras);
            // A null remainder means the view consumed all of the content.
            result = ViewSupport.receiveContent(view, builder.build()) == null;
        }
        // When the view leaves any part unconsumed, the original arguments go to the wrapped
        // connection.
        if (result) {
            return true;
        }
        return super.commitContent(ic, flags, opts);
    }
}
