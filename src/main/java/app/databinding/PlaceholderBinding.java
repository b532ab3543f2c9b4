/*
 * Binds a layout that exposes no views or variables beyond its root.
 */
package app.databinding;

import android.view.View;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
