package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.generated.callback.RefreshHandler;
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

    public BelvoLinFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private BelvoLinFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new RefreshHandler(this);
        invalidateAll();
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
    public final void executeBindings() {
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
            MutableLiveData<Boolean> viewModelIsRefreshing;
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.isRefreshing;
            } else {
                viewModelIsRefreshing = null;
            }
            updateLiveDataRegistration(0, viewModelIsRefreshing);
            // With no view model or no isRefreshing, null is passed on here.
            viewModelIsRefreshingToDataFalse = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelIsRefreshing = (MutableLiveData) object;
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
        notifyPropertyChanged(29);

        requestRebind();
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
