/*
 * Holds the screen's scroll view and two view model fields for a subclass, whose setViewModel
 * decides which field to fill. getViewModel reads only the protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel;

public abstract class MelteLinBinding extends ViewDataBinding {
    public final ScrollView scrollView;

    public MelteLinFragmentViewModel mViewModel;

    protected MelteLinFragmentViewModel viewModel;

    public MelteLinBinding(Object _bindingComponent, View _root, ScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }

    public MelteLinFragmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MelteLinFragmentViewModel viewModel);
}
