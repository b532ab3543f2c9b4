package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an edit text bound to text, which stays null until setText is called.
 */
public abstract class ComponentEditTextBinding extends ViewDataBinding {
	public final AppCompatEditText editText;
	public String text = null;

	public ComponentEditTextBinding(Object bindingComponent, View root, AppCompatEditText editText) {
		super(bindingComponent, root, 0);

		this.editText = editText;
	}

	public abstract void setText(String text);
}
