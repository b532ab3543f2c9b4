/*
 * Abstract binding that exposes one text view, with a static factory that inflates it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.ralvovia.scp_001.R;

public abstract class ComponentTextBinding extends ViewDataBinding {
	public final AppCompatTextView textView;

	public ComponentTextBinding(Object bindingComponent, View root, AppCompatTextView textView) {
		super(0, root, bindingComponent);
		this.textView = textView;
	}

	/**
	 * Inflates the component_local_post_title layout through DataBindingUtil. attachToRoot decides
	 * whether the new view is added to root.
	 */
	public static ComponentTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.component_local_post_title, root, attachToRoot);
	}

}
