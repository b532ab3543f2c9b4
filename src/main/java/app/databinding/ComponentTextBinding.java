package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only bound view is a single text view.
 */
public abstract class ComponentTextBinding extends ViewDataBinding {
	public final AppCompatTextView textView;

	public ComponentTextBinding(Object bindingComponent, View root, AppCompatTextView textView) {
		super(0, root, bindingComponent);
		this.textView = textView;
	}
}
