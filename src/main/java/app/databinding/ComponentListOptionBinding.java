/*
 * Holds a list row's title, click action and icon as public fields, with abstract setters that a
 * subclass implements. setOnClick is only a second entry point to setAction and forwards its
 * argument unchanged.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function0;

public abstract class ComponentListOptionBinding extends ViewDataBinding {
    public String title;
    public Function0<?> action;
    public Drawable icon;

    public ComponentListOptionBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(String title);

    public abstract void setAction(Function0<?> action);

    /** The row's action under the name the account screen sets it by. */
    public void setOnClick(Function0<?> onClick) {
        setAction(onClick);
    }

    public abstract void setIcon(Drawable icon);
}
