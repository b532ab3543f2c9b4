/*
 * Holds the attach-media image view, plus the handler and media that a subclass binds to it.
 * setViewModel only forwards to setHandler. The constructor stores the same image view under both
 * field names, so attachImage and attachMediaImageView always refer to one view.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import media.Media;
import listeners.StateListener;

public abstract class MediaAttachBinding extends ViewDataBinding {

    public final AppCompatImageView attachImage;

    /** attachImage under the name its layout id gives it (component_attach_media_image_view). */
    public final AppCompatImageView attachMediaImageView;

    public StateListener mHandler;
    public Media mMedia;

    public MediaAttachBinding(Object _bindingComponent, View _root, AppCompatImageView attachImage) {
        super(_bindingComponent, _root, 0);
        this.attachImage = attachImage;
        this.attachMediaImageView = attachImage;
    }

    public abstract void setHandler(StateListener handler);

    /** The create-post screen's name for setHandler. */
    public final void setViewModel(StateListener viewModel) {
        setHandler(viewModel);
    }

    public abstract void setMedia(Media media);
}
