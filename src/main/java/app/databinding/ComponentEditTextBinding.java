package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Base for an edit text bound to text, which stays null until setText is called.
 */
public abstract class ComponentEditTextBinding extends ViewDataBinding {
	public final AppCompatEditText editText;
	public String text = null;

	public ComponentEditTextBinding(Object bindingComponent, View root, AppCompatEditText editText) {
		super(0, root, bindingComponent);
		this.editText = editText;
	}

	public abstract void setText(String text);

	/** The same text under the name the account screen sets it by. */
	public void setValue(String value) {
		setText(value);
	}

}
