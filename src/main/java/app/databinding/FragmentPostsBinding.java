package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel;

/**
 * Base for the posts list: a recycler view inside a swipe refresh layout, bound to the view model.
 */
public abstract class FragmentPostsBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public PostsFragmentViewModel viewModel;

	public final SwipeRefreshLayout refreshLayout;

	public FragmentPostsBinding(Object bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
		super(bindingComponent, root, 1);
		this.recyclerView = recyclerView;
		this.refreshLayout = swipeRefresh;
	}

	public abstract void setViewModel(PostsFragmentViewModel viewModel);
}
