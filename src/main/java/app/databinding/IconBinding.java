/*
 * Holds one icon drawable in mIcon and leaves to a subclass how setIcon applies it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class IconBinding extends ViewDataBinding {
    public Drawable mIcon;

    public IconBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setIcon(Drawable icon);
}
