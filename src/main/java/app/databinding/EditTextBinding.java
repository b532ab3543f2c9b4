/*
 * Base binding for an edit-text layout, holding the AppCompatEditText view and the string that
 * subclasses bind into it through setText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public abstract class EditTextBinding extends ViewDataBinding {

    public final AppCompatEditText editText;

    public String text;

    public EditTextBinding(Object component, View root, AppCompatEditText editText) {
        super(0, root, component);
        this.editText = editText;
    }

    public abstract void setText(String text);
}
