package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvovia.scp_001.scps.fragments.scps_fragment.ScpsFragmentViewModel;

public abstract class ScpsListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ScpsFragmentViewModel mViewModel;

    public ScpsListBinding(Object _bindingComponent, View _root,
                           RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // One observable local field: the view model's isRefreshing value, which the
        // implementation registers at index 0 so that changes mark the binding dirty.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ScpsFragmentViewModel viewModel);
}
