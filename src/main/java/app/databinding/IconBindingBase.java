package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Base binding class for a layout showing a single icon
 *
 * <p>Allow binding of an icon {@link Drawable}</p>
 *
 */
public abstract class IconBindingBase extends ViewDataBinding {

    public Drawable iconDrawable;

    public IconBindingBase(View view, Object component) {
        // The 0 means no observed local fields, and IconBindingImpl's o returns false for every
        // index.
        super(0, view, component);
    }

    public abstract void setIcon(Drawable value);
}
