/*
 * Base binding that exposes the layout's TableRow view as row, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TableRow;

public abstract class TableRowBinding extends ViewDataBinding {

    public final TableRow row;

    public TableRowBinding(Object _bindingComponent, View _root, TableRow row) {
        super(0, _root, _bindingComponent);
        this.row = row;
    }
}
