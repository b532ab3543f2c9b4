/*
 * Holds the profile screen's swipe refresh layout, its included header binding and the bindable
 * view model, and exposes the two views under a second pair of names. The aliases are final and
 * set in the constructor, so each always refers to the same object as its original.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel;

public abstract class ProfileFragmentBindingBase extends ViewDataBinding
{
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * May be null, in which case headerBinding is null too.
     */
    @Nullable
    public final ProfileHeaderBindingBase errorView;
    /** swipeRefresh and errorView (the header) under the names the profile binding uses. */
    public final SwipeRefreshLayout refreshLayout;
    public final ProfileHeaderBindingBase headerBinding;
    @Bindable
    public ProfileFragmentViewModel viewModel;
    public ProfileFragmentBindingBase(final Object _bindingComponent,
                                      final View _root,
                                      final SwipeRefreshLayout swipeRefresh,
                                      final ProfileHeaderBindingBase errorView)
    {
        super(2, _root, (Object)_bindingComponent);
        this.swipeRefresh = swipeRefresh;
        this.errorView = errorView;
        this.refreshLayout = swipeRefresh;
        this.headerBinding = errorView;
    }

    public abstract void setViewModel(@Nullable final ProfileFragmentViewModel viewModel);

    /**
     * Returns the field directly; it stays null until a view model is assigned.
     */
    public ProfileFragmentViewModel getViewModel() {
        return viewModel;
    }
}
