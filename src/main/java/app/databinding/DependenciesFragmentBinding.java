/*
 * Declares the scroll view root and the bindable view model for the dependencies screen.
 * FragmentDependenciesBinding maps the views and supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralvovia.scp_001.app.fragments.dependencies_fragment.DependenciesFragmentViewModel;

/**
 * Binding base class for the dependencies fragment.
 */
public abstract class DependenciesFragmentBinding extends ViewDataBinding
{
    @Nullable
    public final ScrollView scrollView;
    @Bindable
    public DependenciesFragmentViewModel viewModel;
    public DependenciesFragmentBinding(final Object _bindingComponent,
                                          final View _root,
                                          final ScrollView scrollView)
    {
        // The 0 means no observable slots, which matches FragmentDependenciesBinding's o always
        // returning false.
        super(0, _root, (Object)_bindingComponent);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable final DependenciesFragmentViewModel viewModel);
}
