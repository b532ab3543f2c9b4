/*
 * Binding for a layout with no variables: a HorizontalScrollView root in slot 0 and, through
 * viewIdMap, a TableLayout in slot 1 that is handed to the base. It keeps only a dirty flag, which
 * l() sets to 1 and f() clears without touching any view, so j() reports pending work only between
 * those two calls.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import com.ralvovia.scp_001.R;

public final class TableLayoutBinding extends TableLayoutBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Maps component_table_layout to slot 1, the slot the constructor casts to TableLayout.
        TableLayoutBinding.viewIdMap.put(R.id.component_table_layout, 1);
    }

    public TableLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(root, bindingComponent));
    }

    /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
    private static Object[] bindings(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.n(bindingComponent, root, 2, null, viewIdMap);
        return bindings;
    }

    private TableLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TableLayout) bindings[1]);

        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bindings[0];
        horizontalScrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        l();
    }

    @Override
    public final void f() {
        // No view depends on the flag, so it is cleared without first being copied out.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int type, Object object) {
        return false;
    }
}
