package app.databinding;

import android.view.View;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

public abstract class TableRowBinding extends ViewDataBinding {

    public final TableRow row;

    public TableRowBinding(Object _bindingComponent, View _root, TableRow row) {
        // The 0 agrees with the implementation's o(), which observes nothing.
        super(_bindingComponent, _root, 0);
        this.row = row;
    }
}
