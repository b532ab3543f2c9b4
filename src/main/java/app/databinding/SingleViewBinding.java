/*
 * Abstract binding that keeps one extra view reference next to its root.
 */
package app.databinding;

import android.view.View;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View rootView;

    public SingleViewBinding(final Object bindingComponent, final View root, final View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
