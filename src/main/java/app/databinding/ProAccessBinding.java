/*
 * Abstract base holding a scrollView and a public viewModel field for ProAccessFragmentViewModel,
 * which subclasses set in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import com.ralvovia.scp_001.app.fragments.pro_access_fragment.ProAccessFragmentViewModel;

public abstract class ProAccessBinding extends ViewDataBinding {

    public ProAccessFragmentViewModel viewModel;

    public final ScrollView scrollView;

    public ProAccessBinding(Object bindingComponent, View root, ScrollView scrollView) {
      super(1, root, bindingComponent);
      this.scrollView = scrollView;
    }

    public abstract void setViewModel(ProAccessFragmentViewModel viewModel);
}
