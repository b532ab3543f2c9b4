/*
 * Binds the user-profile screen's SwipeRefreshLayout to its view model. The model's isRefreshing
 * LiveData drives the spinner, and a pull-to-refresh gesture calls back into the model's refresh.
 * Setting the model or a change in the observed LiveData sets a dirty bit and requests a rebind.
 * executeBindings re-registers the LiveData and applies the refreshing state, while the refresh
 * listener is attached only on a full binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel;
import com.ralvovia.scp_001.generated.callback.RefreshHandler;

public final class UserProfileFragmentBindingImpl extends UserProfileFragmentBinding implements RefreshHandler.RefreshListener {

    // Maps view ids that have no binding expression to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Bit 1: isRefreshing changed, bit 2: view model changed, bit 4: full binding. Starts at -1
     * until invalidateAll sets 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Refresh handler built with this binding as its listener, so onRefresh below runs on a pull
     * gesture once executeBindings has attached it.
     */
    public final RefreshHandler callback1;

    static {
        VIEW_ID_MAP.put(R.id.fragment_user_profile_recycler_view, 1);
    }

    public UserProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the SwipeRefreshLayout root at 0, and the RecyclerView at 1, found through
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    /** The (view, component) order in which the mapper builds every binding. */
    public UserProfileFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }

    private UserProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback1 = new RefreshHandler(this);
        invalidateAll();
    }

    @Override
    public final void onRefresh() {
        final UserProfileFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        final MutableLiveData<Boolean> isRefreshing;
        final boolean refreshLayoutRefreshing;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UserProfileFragmentViewModel model = viewModel;

        if ((dirtyFlags & 7L) != 0L) {
            // Moves the slot-0 observation to the current model's LiveData, or to null when there
            // is no model, so a replaced model stops driving the spinner.
            isRefreshing = model != null ? model.isRefreshing : null;
            updateLiveDataRegistration(0, isRefreshing);
            // safeUnbox turns the Boolean into a primitive without unboxing a possibly null value
            // directly.
            refreshLayoutRefreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
        } else {
            refreshLayoutRefreshing = false;
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.refreshLayout.setOnRefreshListener(callback1);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.refreshLayout.setRefreshing(refreshLayoutRefreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) setViewModel((UserProfileFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(final int localFieldId, final Object boundWorkaround, final int fieldId) {
        // Local field 0 is the isRefreshing LiveData registered in executeBindings. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onRefreshingChange((MutableLiveData<Boolean>) boundWorkaround, fieldId);
        }

        return false;
    }

    private boolean onRefreshingChange(final MutableLiveData<Boolean> boundWorkaround,
                                       final int fieldId) {
        // Only field id 0 sets bit 1. Other ids leave the flags alone and return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final UserProfileFragmentViewModel m) {
        this.viewModel = m;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
