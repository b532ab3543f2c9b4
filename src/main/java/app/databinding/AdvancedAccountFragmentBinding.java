/*
 * Abstract binding for the advanced-account screen. It exposes the scroll container and holds the
 * view model that subclasses set through setAdvancedViewModel and that getAdvancedViewModel
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.ralvovia.scp_001.users.fragments.advanced_account_fragment.AdvancedAccountFragmentViewModel;

public abstract class AdvancedAccountFragmentBinding extends ViewDataBinding {

    public final ScrollView scrollContainer;

    public AdvancedAccountFragmentViewModel viewModel;

    public AdvancedAccountFragmentBinding(Object bindingComponent, View root, ScrollView scrollContainer) {
        // Passes 0 as the third base-class argument.
        super(bindingComponent, root, 0);
        this.scrollContainer = scrollContainer;
    }

    public abstract void setAdvancedViewModel(AdvancedAccountFragmentViewModel viewModel);

    public AdvancedAccountFragmentViewModel getAdvancedViewModel() {
        return viewModel;
    }

}
