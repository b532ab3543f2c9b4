/*
 * Abstract base for a binding around a RecyclerView inside a SwipeRefreshLayout. It stores both
 * views and a PostActionsFragmentViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public PostActionsFragmentViewModel viewModel;

    public RefreshListBinding(Object component, View view, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Unlike the other base classes here, this one passes 1 rather than 0 to the
        // ViewDataBinding constructor.
        super(1, view, component);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(PostActionsFragmentViewModel viewModel);
}
