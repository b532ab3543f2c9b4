/*
 * Holds a scroll view and a container layout for a layout with no bound variables; the constructor
 * assigns both final fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class ScrollContainerBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final ScrollView scrollView;

    public ScrollContainerBinding(Object _bindingComponent, View _root,
                                  LinearLayoutCompat container, ScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.scrollView = scrollView;
    }
}
