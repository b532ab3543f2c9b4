/*
 * Abstract base holding the root ScrollView and the AppearanceFragmentViewModel field that
 * AppearanceFragmentBinding reads in f() after setViewModel assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import com.ralvovia.scp_001.app.fragments.appearance_fragment.AppearanceFragmentViewModel;

public abstract class ScrollViewBinding extends ViewDataBinding {

    public final ScrollView scrollView;

    public AppearanceFragmentViewModel viewModel;

    public ScrollViewBinding(Object component, View view, ScrollView scrollView) {
        super(0, view, component);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(AppearanceFragmentViewModel viewModel);
}
