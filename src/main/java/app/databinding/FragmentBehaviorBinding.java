/*
 * Abstract binding for the behavior settings screen, holding its scroll view and a view model that
 * starts as null. setViewModel is left to subclasses, and getViewModel returns whatever was
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel;

public abstract class FragmentBehaviorBinding extends ViewDataBinding {
	protected BehaviorFragmentViewModel viewModel = null;

	public final ScrollView scrollView;

	public FragmentBehaviorBinding(Object bindingComponent, View root, ScrollView scrollView) {
		super(0, root, bindingComponent);
		this.scrollView = scrollView;
	}

	public abstract void setViewModel(BehaviorFragmentViewModel viewModel);

	public BehaviorFragmentViewModel getViewModel() {
		return viewModel;
	}

}
