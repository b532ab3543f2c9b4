/*
 * Binding for a layout whose only view is its LinearLayoutCompat root. It binds no variables and
 * observes nothing, so its dirty flags only move between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.R;

public final class ComponentContainerBindingImpl extends SingleViewBinding {
	public long dirtyFlags = -1L;

	@Override
	public final boolean o(int localFieldId, int fieldId, Object object) {
		return false;
	}

	public ComponentContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
		// mapBindings is asked for a single slot, and slot 0 holds the root container that is
		// handed to the superclass.
		super(bindingComponent, root, (LinearLayoutCompat) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		((LinearLayoutCompat) rootView).setTag(null);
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
		// No variable id is accepted, so every call returns false.
		return false;
	}
}
