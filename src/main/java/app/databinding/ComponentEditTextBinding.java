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

	/**
	 * The same text under the name the account screen sets it by. An unchanged text is not set
	 * again: setting it tells the screen's two-way binding, whose rebind sets it here again.
	 */
	public void setValue(String value) {
		if (!java.util.Objects.equals(text, value)) setText(value);
	}

}
