/*
 * Binding with a single mapped view, a RecyclerView in slot 0, and no bound expressions. Its flags
 * only track whether a rebind is pending, and executeBindings merely clears them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovia.scp_001.R;

public final class LatestPostsBinding extends MediaCollectionFragmentBinding {

    public long dirtyFlags = -1L;

    public LatestPostsBinding(View root, DataBindingComponent bindingComponent) {

        // mapBindings fills a one-slot array, and slot 0 is the RecyclerView handed to the base
        // class.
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
            if (dirtyFlags != 0L) return true;
            return false;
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
    public final boolean onFieldChange(final int localFieldId, final Object boundWorkaround, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
