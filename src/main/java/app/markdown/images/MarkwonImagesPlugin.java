package app.markdown.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.w;

import com.ralvovia.scp_001.R;

import drawables.DrawableAttachListener;
import drawables.DrawableScheduler;
import drawables.DrawableSpan;
import drawables.LoadableDrawable;

import images.ImageLoader;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import markdown.Configuration;
import markdown.MarkdownPlugin;
import markdown.SpansFactory;

import nodes.ImageNode;

import requests.ImageRequest;
import requests.RequestHandle;

import spanfactories.NodeSpanFactory;

import targets.ImageTarget;

/**
 * Markdown plugin that loads image spans through an ImageLoader and attaches their drawables to
 * the TextView.
 */
public final class MarkwonImagesPlugin extends MarkdownPlugin {

    public final ImageAsyncLoader loader;

    public static final class ImageAsyncLoader extends w {

        public final MarkwonImagesPlugin.ImageLoaderConfig config;

        public final ImageLoader imageLoader;
        /**
         * Maps each drawable to its in-flight request so a cancel can dispose it; a drawable whose
         * result is already in has no entry.
         */
        public final HashMap pendingRequests = new HashMap<>(2);

        public final class ImageTargetCallback implements ImageTarget {
            public final LoadableDrawable asyncDrawable;
            /**
             * Shared with P0: true once a result was applied or the request was stored in the map.
             */
            public final AtomicBoolean finished;

            public ImageTargetCallback(LoadableDrawable asyncDrawable, AtomicBoolean finished) {
                this.asyncDrawable = asyncDrawable;
                this.finished = finished;
            }

            @Override
            public final void onStart(Drawable drawable) {
                LoadableDrawable asyncDrawable = this.asyncDrawable;
                // A null placeholder is ignored and leaves the drawable as it is.
                if (drawable == null) {
                    return;
                }
                // Results go only to drawables that have a callback set.
                if (asyncDrawable.getCallback() != null) {
                    w.E0(drawable);
                    asyncDrawable.setResult(drawable);
                }
            }

            @Override
            public final void onSuccess(Drawable drawable) {
                MarkwonImagesPlugin.ImageAsyncLoader imageAsyncLoader = ImageAsyncLoader.this;
                // Removes the entry first, so a success always clears its request from the map.
                boolean wasPending = imageAsyncLoader.pendingRequests.remove(this.asyncDrawable) != null;
                AtomicBoolean atomicBoolean = this.finished;
                // Applies when the request was tracked, or when it finished during enqueue before
                // P0 could track it; a success after a cancel is dropped.
                if (wasPending || !atomicBoolean.get()) {
                    // Tells P0, if it is still inside enqueue, not to store the handle.
                    atomicBoolean.set(true);
                    LoadableDrawable asyncDrawable = this.asyncDrawable;
                    if (asyncDrawable.getCallback() != null) {
                        w.E0(drawable);
                        asyncDrawable.setResult(drawable);
                    }
                }
            }

            @Override
            public final void onError(Drawable drawable) {
                MarkwonImagesPlugin.ImageAsyncLoader imageAsyncLoader = ImageAsyncLoader.this;
                boolean wasPending = imageAsyncLoader.pendingRequests.remove(this.asyncDrawable) != null;
                LoadableDrawable asyncDrawable = this.asyncDrawable;
                // An error drawable is applied only when one is given and the request was still
                // tracked.
                if (wasPending && drawable != null && asyncDrawable.getCallback() != null) {
                    w.E0(drawable);
                    asyncDrawable.setResult(drawable);
                }
            }
        }

        public ImageAsyncLoader(MarkwonContextConfig markwonContextConfig, ImageLoader imageLoader) {
            this.config = markwonContextConfig;
            this.imageLoader = imageLoader;
        }

        @Override
        public final void F0(LoadableDrawable asyncDrawable) {
            // Cancelling an untracked or finished drawable removes nothing and disposes nothing.
            RequestHandle request = (RequestHandle) this.pendingRequests.remove(asyncDrawable);
            if (request != null) {
                ((MarkwonContextConfig) this.config).getClass();
                request.dispose();
            }
        }

        @Override
        public final void P0(LoadableDrawable asyncDrawable) {
            // A fresh flag for each request, starting false so a result delivered during enqueue
            // is applied directly.
            MarkwonImagesPlugin.ImageAsyncLoader.ImageTargetCallback imageTargetCallback = new MarkwonImagesPlugin.ImageAsyncLoader.ImageTargetCallback(asyncDrawable, new AtomicBoolean(false));
            MarkwonImagesPlugin.ImageLoaderConfig imageLoaderConfig = this.config;
            ImageLoader imageLoader = this.imageLoader;
            MarkwonContextConfig markwonContextConfig = (MarkwonContextConfig) imageLoaderConfig;
            Context context = markwonContextConfig.context;
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data = asyncDrawable.source;
            ImageRequest request = requestBuilder.build();
            // Rebuilt from the first request so that only the target and the cleared fields
            // differ.
            ImageRequest.Builder targetBuilder = new ImageRequest.Builder(request, request.context);
            targetBuilder.target = imageTargetCallback;
            // Cleared so values resolved for the first build are not carried into this one.
            targetBuilder.resolvedLifecycle = null;
            targetBuilder.resolvedSizeResolver = null;
            targetBuilder.resolvedScale = 0;
            RequestHandle handle = imageLoader.enqueue(targetBuilder.build());
            // Only track the request if the target has not already delivered a result.
            AtomicBoolean atomicBoolean = imageTargetCallback.finished;
            if (atomicBoolean.get()) {
                return;
            }
            // Later success sees the map entry; a result already applied during enqueue made this
            // return above.
            atomicBoolean.set(true);
            this.pendingRequests.put(asyncDrawable, handle);
        }

        @Override
        public final void U0() {
        }
    }

    public interface ImageLoaderConfig {
    }

    public MarkwonImagesPlugin(MarkwonContextConfig markwonContextConfig, ImageLoader imageLoader) {
        this.loader = new ImageAsyncLoader(markwonContextConfig, imageLoader);
    }

    @Override
    public final void configure(Configuration.Builder builder) {
        // Every drawable the markdown renderer loads goes through this loader.
        builder.drawableLoader = this.loader;
    }

    @Override
    public final void beforeSetText(AppCompatTextView appCompatTextView, SpannableStringBuilder spannableStringBuilder) {
        // Unschedules the previous text's drawables before the new text replaces them.
        DrawableScheduler.unschedule(appCompatTextView);
    }

    @Override
    public final void configureSpans(SpansFactory.Builder builder) {
        builder.setFactory(ImageNode.class, new NodeSpanFactory(2));
    }

    @Override
    public final void afterSetText(TextView textView) {
        // Skip rescheduling when the text has not changed since the last call.
        Integer tag = (Integer) textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
        int hashCode = textView.getText().hashCode();
        // Equal hashes count as unchanged, so a new text whose hash matches the old one is not
        // rescheduled.
        if (tag == null || tag != hashCode) {
            textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, Integer.valueOf(hashCode));
            DrawableSpan[] spans = DrawableScheduler.extractSpans(textView);
            // With no drawable spans the hash is still stored, so the same text is not scanned
            // again.
            if (spans == null || spans.length <= 0) {
                return;
            }
            // The attach listener is added once per view and tagged, so later calls find it.
            if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                DrawableAttachListener listener = new DrawableAttachListener(textView);
                textView.addOnAttachStateChangeListener(listener);
                textView.setTag(R.id.markwon_drawables_scheduler, listener);
            }
            // One invalidator shared by every drawable in this text.
            DrawableScheduler.Invalidator invalidator = new DrawableScheduler.Invalidator(textView);
            for (DrawableSpan span : spans) {
                LoadableDrawable drawable = span.drawable;
                // Captures each drawable's bounds as they are at this call.
                drawable.attachCallback(new DrawableScheduler.Callback(textView, invalidator, drawable.getBounds()));
            }
        }
    }
}
