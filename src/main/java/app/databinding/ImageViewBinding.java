/*
 * Abstract base for a binding around one AppCompatImageView, with public handler and scp fields
 * that subclasses fill through setHandler and setScp. DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.scps.items.ScpCardItem;
import app.scps.model.Scp;

public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView imageView;

    public ScpCardItem handler;

    public Scp scp;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageViewBinding(Object component, View view, AppCompatImageView imageView) {
        super(0, view, component);
        this.imageView = imageView;
    }

    public abstract void setHandler(ScpCardItem handler);

    public abstract void setScp(Scp scp);

}
