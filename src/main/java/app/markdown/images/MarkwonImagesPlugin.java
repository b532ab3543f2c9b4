/*
 * Markwon plugin that loads markdown images with Coil. It installs ImageAsyncLoader as the async
 * drawable loader and maps Image nodes to ImageSpanFactory, so each image becomes an AsyncDrawable
 * whose load enqueues a Coil request with an ImageTargetCallback as target. In-flight requests are
 * kept in pendingRequests so cancel can dispose them. A per-load AtomicBoolean tells a result
 * delivered during enqueue apart from one that arrives later. Around each setText the plugin
 * unschedules and reschedules the TextView's drawables.
 */
package app.markdown.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.target.Target;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.AsyncDrawableScheduler;
import io.noties.markwon.image.DrawableUtils;
import io.noties.markwon.image.ImageSpanFactory;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.commonmark.node.Image;

public final class MarkwonImagesPlugin extends AbstractMarkwonPlugin {

    public final ImageAsyncLoader loader;

    public static final class ImageAsyncLoader extends AsyncDrawableLoader {

        public final MarkwonImagesPlugin.ImageLoaderConfig config;

        public final ImageLoader imageLoader;
        /**
         * Maps each AsyncDrawable to the Coil Disposable of its in-flight request; an entry lives
         * only from load until the first success, error or cancel.
         */
        public final HashMap pendingRequests = new HashMap<>(2);

        public final class ImageTargetCallback implements Target {
            public final AsyncDrawable asyncDrawable;
            /**
             * Shared with load: set when a result was applied during enqueue, or by load once the
             * request is stored as pending.
             */
            public final AtomicBoolean finished;

            public ImageTargetCallback(AsyncDrawable asyncDrawable, AtomicBoolean finished) {
                this.asyncDrawable = asyncDrawable;
                this.finished = finished;
            }

            /**
             * Shows Coil's placeholder right away, but only while the AsyncDrawable has a callback
             * to draw into; it touches neither pendingRequests nor finished.
             */
            @Override
            public final void onStart(Drawable drawable) {
                AsyncDrawable asyncDrawable = this.asyncDrawable;
                if (drawable == null) {
                    return;
                }
                if (asyncDrawable.getCallback() != null) {
                    DrawableUtils.applyIntrinsicBoundsIfEmpty(drawable);
                    asyncDrawable.setResult(drawable);
                }
            }

            @Override
            public final void onSuccess(Drawable drawable) {
                MarkwonImagesPlugin.ImageAsyncLoader imageAsyncLoader = ImageAsyncLoader.this;
                boolean wasPending = imageAsyncLoader.pendingRequests.remove(this.asyncDrawable) != null;
                AtomicBoolean atomicBoolean = this.finished;
                if (wasPending || !atomicBoolean.get()) {
                    atomicBoolean.set(true);
                    AsyncDrawable asyncDrawable = this.asyncDrawable;
                    if (asyncDrawable.getCallback() != null) {
                        DrawableUtils.applyIntrinsicBoundsIfEmpty(drawable);
                        asyncDrawable.setResult(drawable);
                    }
                }
            }

            @Override
            public final void onError(Drawable drawable) {
                MarkwonImagesPlugin.ImageAsyncLoader imageAsyncLoader = ImageAsyncLoader.this;
                boolean wasPending = imageAsyncLoader.pendingRequests.remove(this.asyncDrawable) != null;
                AsyncDrawable asyncDrawable = this.asyncDrawable;
                if (wasPending && drawable != null && asyncDrawable.getCallback() != null) {
                    DrawableUtils.applyIntrinsicBoundsIfEmpty(drawable);
                    asyncDrawable.setResult(drawable);
                }
            }
        }

        public ImageAsyncLoader(MarkwonContextConfig markwonContextConfig, ImageLoader imageLoader) {
            this.config = markwonContextConfig;
            this.imageLoader = imageLoader;
        }

        @Override
        public final void cancel(AsyncDrawable asyncDrawable) {
            Disposable request = (Disposable) this.pendingRequests.remove(asyncDrawable);
            if (request != null) {
                ((MarkwonContextConfig) this.config).getClass();
                request.dispose();
            }
        }

        @Override
        public final void load(AsyncDrawable asyncDrawable) {
            MarkwonImagesPlugin.ImageAsyncLoader.ImageTargetCallback imageTargetCallback = new MarkwonImagesPlugin.ImageAsyncLoader.ImageTargetCallback(asyncDrawable, new AtomicBoolean(false));
            MarkwonImagesPlugin.ImageLoaderConfig imageLoaderConfig = this.config;
            ImageLoader imageLoader = this.imageLoader;
            MarkwonContextConfig markwonContextConfig = (MarkwonContextConfig) imageLoaderConfig;
            Context context = markwonContextConfig.context;
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(asyncDrawable.getDestination());
            ImageRequest request = requestBuilder.build();
            // The target is attached on a copy of the built request, made with newBuilder and the
            // same context.
            ImageRequest.Builder targetBuilder = request.newBuilder(request.getContext());
            targetBuilder.target(imageTargetCallback);
            Disposable handle = imageLoader.enqueue(targetBuilder.build());
            // Only track the request if the target has not already delivered a result.
            AtomicBoolean atomicBoolean = imageTargetCallback.finished;
            if (atomicBoolean.get()) {
                return;
            }
            // Marking finished before storing the handle means a later onSuccess is applied only
            // through the pending entry, so a success after cancel is dropped.
            atomicBoolean.set(true);
            this.pendingRequests.put(asyncDrawable, handle);
        }

        @Override
        public final Drawable placeholder(AsyncDrawable asyncDrawable) {
            return null;
        }
    }

    public interface ImageLoaderConfig {
    }

    public MarkwonImagesPlugin(MarkwonContextConfig markwonContextConfig, ImageLoader imageLoader) {
        this.loader = new ImageAsyncLoader(markwonContextConfig, imageLoader);
    }

    @Override
    public final void configureConfiguration(MarkwonConfiguration.Builder builder) {
        builder.asyncDrawableLoader(this.loader);
    }

    @Override
    public final void beforeSetText(TextView appCompatTextView, Spanned spannableStringBuilder) {
        AsyncDrawableScheduler.unschedule(appCompatTextView);
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        builder.setFactory(Image.class, new ImageSpanFactory());
    }

    @Override
    public final void afterSetText(TextView textView) {
        // Reschedules the drawables of the new text (skipped when the text is unchanged).
        AsyncDrawableScheduler.schedule(textView);
    }
}
