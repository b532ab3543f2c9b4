/*
 * Keeps the swipe-refresh spinner in step with the view model's isRefreshing value and turns pull
 * gestures into viewModel.refresh(). setViewModel sets bit 0x2, a reported change of the observed
 * isRefreshing value sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4.
 * executeBindings re-registers the observed value and updates the spinner when any of the three
 * bits is set, and attaches the refresh listener only for 0x4.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.RefreshHandler;
import com.ralvovia.scp_001.scps.fragments.scps_fragment.ScpsFragmentViewModel;

public final class ScpsListBindingImpl extends ScpsListBinding implements RefreshHandler.RefreshListener {

    /**
     * Maps the recycler view's layout id to slot 1 of the bindings array; slot 0 holds the refresh
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_scps_recycler_view, 1);
    }

    public long dirtyFlags = -1L;
    public final RefreshHandler refreshListener;

    public ScpsListBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, ScpsListBindingImpl.sViewsWithIds));
    }

    /**
     * The recycler view and the refresh layout go to super from slots 1 and 0. textView is looked
     * up by id instead of through the bindings array, and findViewById returns null if the root
     * has no such view.
     */
    private ScpsListBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.textView = _root.findViewById(R.id.fragment_scps_text_view);
        this.refreshLayout.setTag(null);
        //noinspection ConstantConditions
        _root.setTag(R.id.dataBinding, this);
        this.refreshListener = new RefreshHandler(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ScpsFragmentViewModel viewModel = mViewModel;
        boolean refreshing = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registers the value under local field id 0, the id onFieldChange switches on, so
            // later changes to it arrive as case 0. With no view model, null is registered
            // instead.
            final androidx.lifecycle.u<Boolean> isRefreshing = viewModel != null ? viewModel.isRefreshing : null;
            updateLiveDataRegistration(0, isRefreshing);
            refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.d() : null);
        }

        // The refresh listener is attached only on a full invalidation. It reads mViewModel when a
        // pull happens, so swapping the view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshingField((androidx.lifecycle.u<?>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the refresh state dirty (bit 0x1) and returns true; any other id
     * returns false and sets nothing.
     */
    private boolean onChangeRefreshingField(androidx.lifecycle.u<?> isRefreshing, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((ScpsFragmentViewModel) variable);
        else return false;
        return true;
    }

    /**
     * Stores the view model before setting bit 0x2, so the next pass reads the new model's
     * isRefreshing and moves the registration to it.
     */
    @Override
    public final void setViewModel(ScpsFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called through refreshListener. It reads mViewModel at pull time and does nothing while it
     * is null.
     */
    @Override
    public final void _internalCallbackOnRefresh() {
        final ScpsFragmentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
