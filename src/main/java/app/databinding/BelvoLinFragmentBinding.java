/*
 * Base binding for a refreshable list screen: it holds the recycler view, the swipe-to-refresh
 * layout and the current view model, and leaves setViewModel to the implementation, which also
 * records the model in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel;

public abstract class BelvoLinFragmentBinding extends ViewDataBinding {

    public BelvoLinFragmentViewModel mViewModel;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public BelvoLinFragmentBinding(Object _bindingComponent, View _root,
                                     RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // The 1 matches the one observed slot, index 0, that the implementation uses.
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(BelvoLinFragmentViewModel viewModel);

    public BelvoLinFragmentViewModel getViewModel() {
        return mViewModel;
    }

}
