package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvovia.scp_001.generated.callback.RefreshHandler;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.scps.fragments.scp_actions_fragment.BelvoLinFragmentViewModel;

/**
 * Binds the swipe-refresh state and forwards pulls to the view model's refresh.
 */
public final class BelvoLinFragmentBindingImpl extends BelvoLinFragmentBinding implements RefreshHandler.RefreshListener {

    /**
     * Index 1 is the recycler view passed to the superclass as bindings[1]. Index 0 is the root
     * refresh layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fragment_scp_actions_recycler_view, 1);
    }

    /**
     * Bits: 0x1 isRefreshing changed, 0x2 view model set, 0x4 set by l(). With only two data bits,
     * l() uses 0x4 rather than the 0x8 used elsewhere.
     */
    public long dirtyFlags = -1L;
    public final RefreshHandler mCallback3;

    public BelvoLinFragmentBindingImpl(View root, androidx.databinding.d_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.n(bindingComponent, root, 2, null, viewIdMap));
    }

    private BelvoLinFragmentBindingImpl(View root, androidx.databinding.d_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new RefreshHandler(this);
        l();
    }

    @Override
    public final void onRefresh() {
        // The view model is read at call time, so a pull before a view model is set does nothing.
        BelvoLinFragmentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    // Pushes the changed values to the views.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BelvoLinFragmentViewModel viewModel = mViewModel;
        // Any of the three bits rewrites the refreshing state, so mask 0x7 covers them all.
        long refreshingFlags = dirtyFlags & 0x7L;
        boolean viewModelIsRefreshingToDataFalse = false;
        if (refreshingFlags != 0L) {
            androidx.lifecycle.u<Boolean> viewModelIsRefreshing;
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.isRefreshing;
            } else {
                viewModelIsRefreshing = null;
            }
            u(0, viewModelIsRefreshing);
            // With no view model or no isRefreshing, null is passed on here.
            viewModelIsRefreshingToDataFalse = ViewDataBinding.r(viewModelIsRefreshing != null ? viewModelIsRefreshing.d() : null);
        }
        // This runs only on l()'s bit, so the refresh listener is attached once.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.refreshLayout.setOnRefreshListener(mCallback3);
        }
        if (refreshingFlags != 0L) {
            this.refreshLayout.setRefreshing(viewModelIsRefreshingToDataFalse);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.u viewModelIsRefreshing = (androidx.lifecycle.u) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(BelvoLinFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(29);
        q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BelvoLinFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
