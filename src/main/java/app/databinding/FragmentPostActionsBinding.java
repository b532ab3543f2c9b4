/*
 * Ties the post actions screen's swipe refresh layout to its view model. The refreshing indicator
 * follows the view model's isRefreshing holder, and a pull to refresh calls refresh through
 * onRefresh. Bit 1 is set by o for local field 0, bit 2 by setViewModel and bit 4 by
 * invalidateAll. executeBindings re-reads the refreshing state on any of these bits and attaches
 * the refresh listener only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.post_actions_fragment.PostActionsFragmentViewModel;

import com.ralvovia.scp_001.generated.callback.RefreshHandler;

public final class FragmentPostActionsBinding extends RefreshListBinding implements RefreshHandler.RefreshListener {
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final RefreshHandler refreshListener;

	@Override
	public final boolean o(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		// Only local field 0, the slot isRefreshing is passed under, is handled, and only for
		// field id 0. Anything else returns false and marks nothing.
		if (localFieldId != 0) {
			return changed;
		} else {
			androidx.lifecycle.u refreshing = (androidx.lifecycle.u) object;
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 1L;
					changed = true;
				}
			}
			return changed;
		}
	}

	@Override
	public final void setViewModel(PostActionsFragmentViewModel viewModel) {
		super.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2L;
		}

		notifyPropertyChanged(29);
		requestRebind();
	}

	static {
		// The recycler view is found by its id and placed in slot 1.
		viewsWithIds.put(R.id.fragment_post_actions_recycler_view, 1);
	}

	public FragmentPostActionsBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
	}

	// Takes the views mapped once from the layout.
	private FragmentPostActionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 1 is the recycler view and slot 0 is the swipe refresh root.
		super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
		refreshLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// This binding is passed in as the refresh listener, which executeBindings attaches to the
		// layout.
		refreshListener = new RefreshHandler(this);
		invalidateAll();
	}

	@Override
	public final void onRefresh() {
		PostActionsFragmentViewModel viewModel = this.viewModel;
		// A refresh with no view model set does nothing.
		if (viewModel != null) {
			viewModel.refresh();
		}
	}

	@Override
	public final void executeBindings() {
		long changedFlags;
		synchronized (this) {
			changedFlags = dirtyFlags;
			dirtyFlags = 0L;
		}

		PostActionsFragmentViewModel viewModel = this.viewModel;
		// Mask 7 covers all three bits. For example, when only o marked bit 1, flags is 1, so
		// refreshing is re-read, but 1 & 4 = 0 leaves the listener as it is.
		long refreshingFlags = changedFlags & 7L;
		boolean refreshing = false;
		if (refreshingFlags != 0L) {
			androidx.lifecycle.u<Boolean> isRefreshing;
			if (viewModel != null) {
				isRefreshing = viewModel.isRefreshing;
			} else {
				isRefreshing = null;
			}

			// Passes isRefreshing, or null when there is no view model, under local field id 0,
			// the id that o accepts.
			updateLiveDataRegistration(0, isRefreshing);
			Boolean value;
			if (isRefreshing != null) {
				value = isRefreshing.d();
			} else {
				value = null;
			}

			refreshing = ViewDataBinding.safeUnbox(value);
		}

		if ((changedFlags & 4L) != 0L) {
			refreshLayout.setOnRefreshListener(refreshListener);
		}

		if (refreshingFlags != 0L) {
			refreshLayout.setRefreshing(refreshing);
		}

	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 also passes mask 7, so a full invalidation reads refreshing and attaches the
			// listener.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the viewModel id is accepted.
		if (BR.viewModel == variableId) {
			setViewModel((PostActionsFragmentViewModel) variable);
			return true;
		}
		return false;
	}
}
