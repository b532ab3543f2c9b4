/*
 * Abstract binding for the posts screen. It holds a recycler view, a swipe refresh layout and a
 * public view model field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel;

public abstract class FragmentPostsBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	/**
	 * Starts as null, and nothing in this class assigns it.
	 */
	public PostsFragmentViewModel viewModel;

	public final SwipeRefreshLayout swipeRefresh;

	/** The same refresh layout under the name the posts binding uses. */
	public final SwipeRefreshLayout refreshLayout;

	public FragmentPostsBinding(Object bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
		super(1, root, bindingComponent);
		this.recyclerView = recyclerView;
		this.swipeRefresh = swipeRefresh;
		this.refreshLayout = swipeRefresh;

	}

	public abstract void setViewModel(PostsFragmentViewModel viewModel);
}
