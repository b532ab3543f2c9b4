package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvovia.scp_001.app.callbacks.Action;

/**
 * Holds a title, an icon and an action variable. With no observable fields, changes reach the view
 * only through the setters.
 */
public abstract class DrawableTextBinding extends ViewDataBinding {
    public String mTitle;
    public Action<ka.l> mAction;
    public Drawable mIcon;

    public DrawableTextBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(String title);

    public abstract void setAction(Action<ka.l> action);

    public abstract void setIcon(Drawable icon);
}
