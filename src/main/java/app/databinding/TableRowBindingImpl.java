/*
 * Binds nothing beyond locating the TableRow. It reserves one slot, accepts no variables and
 * ignores every change notification, so its dirty flag only tracks whether the constructor's l()
 * has been followed by f().
 */
package app.databinding;

import android.view.View;
import android.widget.TableRow;
import com.ralvovia.scp_001.R;

public final class TableRowBindingImpl extends TableRowBinding {

    public long dirtyFlags = -1L;

    public TableRowBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot is requested, and slot 0 is the row itself.
        super(bindingComponent, root, (TableRow) ViewDataBinding.n(bindingComponent, root, 1, null, null)[0]);
        this.row.setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    // Nothing is bound here; only the pending flags are cleared.
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Bit 1 is the only flag used, and f() resets it to zero.
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
