/*
 * Abstract base that keeps the TableLayout a subclass passes in, and passes 0 and the root view to
 * the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

public abstract class TableLayoutBindingBase extends ViewDataBinding {

    public final TableLayout tableLayout;

    public TableLayoutBindingBase(Object dataBindingComponent, View root, TableLayout tableLayout) {
        super(0, root, dataBindingComponent);

        this.tableLayout = tableLayout;
    }

}
