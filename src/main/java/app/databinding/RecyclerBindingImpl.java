/*
 * Binds a layout that has one RecyclerView and no variables, so its only state is whether a
 * bindings pass is pending.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvovia.scp_001.R;

public final class RecyclerBindingImpl extends RecyclerBinding {

    public long dirtyFlags = -1L;

    /**
     * Takes the recycler view from slot 0 of a one-slot bindings array and hands it to super
     * before clearing its tag.
     */
    public RecyclerBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, (RecyclerView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        //noinspection ConstantConditions
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, so hasPendingBindings reports true until the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, since this layout binds no variables.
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
     * There is nothing to write to the views, so the pass only clears the flags under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
