/*
 * Binds a layout with a scroll view, a container and no variables, so its only state is a
 * pending-bindings flag. invalidateAll sets that flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;

public final class ScrollContainerBindingImpl extends ScrollContainerBinding {

    /**
     * Maps the container's layout id to slot 1 of a two-slot array; slot 0 holds the scroll view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_local_posts_container, 1);
    }

    public long dirtyFlags = -1L;

    public ScrollContainerBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, ScrollContainerBindingImpl.sViewsWithIds));
    }

    /**
     * Both views go to super first, and only the scroll view's tag is cleared here.
     */
    private ScrollContainerBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayoutCompat) bindings[1], (ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        //noinspection ConstantConditions
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so clearing the flags under the lock is enough to make
     * hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
