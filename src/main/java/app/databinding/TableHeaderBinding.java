/*
 * Declares a header binding with one text view, scaleText, whose size the subclass takes from the
 * PreferenceStore model passed to setModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import managers.PreferenceStore;

public abstract class TableHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView scaleText;


    public PreferenceStore mModel;

    public TableHeaderBinding(Object _bindingComponent, View _root, AppCompatTextView scaleText) {
        super(0, _root, _bindingComponent);
        this.scaleText = scaleText;
    }
    public abstract void setModel(PreferenceStore model);
}
