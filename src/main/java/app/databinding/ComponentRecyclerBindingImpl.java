/*
 * Binding for a layout that is just a RecyclerView. No variables are bound and nothing is
 * observed, so its dirty flags only go from 1 after invalidateAll to 0 after executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovia.scp_001.R;

public final class ComponentRecyclerBindingImpl extends ComponentRecyclerBinding {
	public long dirtyFlags = -1L;

	@Override
	public final boolean o(int localFieldId, int fieldId, Object object) {
		return false;
	}

	public ComponentRecyclerBindingImpl(View root, DataBindingComponent bindingComponent) {
		// One slot is mapped, and slot 0 is the RecyclerView root that becomes recyclerView.
		super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		recyclerView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}

	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts no variable id and always returns false.
		return false;
	}
}
