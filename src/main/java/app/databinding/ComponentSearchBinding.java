/*
 * Abstract binding for a search field. It holds the edit text and a text field that starts at
 * null, which subclasses update through setText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public abstract class ComponentSearchBinding extends ViewDataBinding {
	public final AppCompatEditText editText;
	public String text = null;

	public ComponentSearchBinding(Object bindingComponent, View root, AppCompatEditText editText) {
		super(0, root, bindingComponent);
		this.editText = editText;
	}

	public abstract void setText(String text);
}
