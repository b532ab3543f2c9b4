/*
 * Holds the article list, its pull-to-refresh layout, a status text view and the view model, for a
 * subclass that implements setViewModel. getViewModel returns mViewModel. textView is neither
 * final nor assigned by this constructor, so it stays null unless a subclass looks it up.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralvovia.scp_001.scps.fragments.scps_fragment.ScpsFragmentViewModel;

public abstract class ScpsListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /** The status line beside the list ("Loading more articles...", "Failed to fetch articles!"). */
    public AppCompatTextView textView;

    public ScpsFragmentViewModel mViewModel;

    public ScpsListBinding(Object _bindingComponent, View _root,
                           RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public ScpsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ScpsFragmentViewModel viewModel);
}
