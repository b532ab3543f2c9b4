/*
 * Holds the single RecyclerView of a layout that has no bound variables, and exposes a constant
 * defaultIndex of 0.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
