package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the table view; this binding declares no variables.
 */
public abstract class TableLayoutBindingBase extends ViewDataBinding {

    public final TableLayout tableLayout;

    public TableLayoutBindingBase(Object dataBindingComponent, View root, TableLayout tableLayout) {
        super(dataBindingComponent, root, 0);

        this.tableLayout = tableLayout;
    }

}
