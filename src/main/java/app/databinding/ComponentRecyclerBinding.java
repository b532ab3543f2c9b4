/*
 * Abstract binding whose layout exposes a single RecyclerView, kept in a final field set by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ComponentRecyclerBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public ComponentRecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
		super(0, root, bindingComponent);
		this.recyclerView = recyclerView;
	}
}
