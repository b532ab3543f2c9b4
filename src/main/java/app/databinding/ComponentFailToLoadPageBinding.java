/*
 * Binds a single text view to a list view model. The view shows while the model's loading live
 * data holds true, hides otherwise, and a click on it asks the model to load items. Setters and
 * live-data callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and applies only the parts they mark. The constructor maps the
 * view, tags the root and builds the click listener before invalidateAll, because invalidateAll
 * schedules the first full pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.viewmodel.BaseListViewModel;

public final class ComponentFailToLoadPageBinding extends FormInputFlairBindingBase implements ClickListener.ClickCallback {

    /**
     * Bits: 1 loading changed, 2 view model replaced, 4 full invalidation. Starting at -1 keeps
     * everything pending until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ClickListener clickListener;

    public ComponentFailToLoadPageBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        super(
            bindingComponent,
            root,
            (AppCompatTextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                null,
                null
            )[0]
        );
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back to onClick as viewId, which ignores it because this binding has one
        // clickable view.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void onClick(final int viewId) {
        // Reads the field at click time, so the most recently set model gets the call; with no
        // model set the click does nothing.
        final BaseListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadItems();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BaseListViewModel viewModel = this.viewModel;
        // 7 masks all three bits, so any of them makes this pass re-read the live data.
        final long n = 7L & dirtyFlags;
        int n2 = 0;
        if (n != 0x0L) {
            androidx.lifecycle.u loading = null;
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            // Registers the current loading live data in slot 0, so its changes arrive through o
            // as localFieldId 0.
            this.updateLiveDataRegistration(0, loading);
            // A missing live data or a null value unboxes to false, so a missing model hides the
            // view.
            int n3 = ViewDataBinding.safeUnbox((loading == null) ? null : ((Boolean) loading.d())) ? 1 : 0;
            if (n != 0x0L) {
                long n4;
                if (n3 != 0) {
                    n4 = 16L;
                }
                else {
                    n4 = 8L;
                }
                dirtyFlags |= n4;
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE: loading true leaves 0, while false
            // or null gives 8.
            if (n3 == 0) {
                n2 = 8;
            }
        }
        if ((0x7L & dirtyFlags) != 0x0L) {
            this.titleText.setVisibility(n2);
        }
        // Bit 4 is only set by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.titleText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean o(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only slot this binding registers; any other slot id returns false.
        return this.onChangeViewModelLoading((androidx.lifecycle.u) object, fieldId);
    }

    private boolean onChangeViewModelLoading(final androidx.lifecycle.u loading, final int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 makes the next executeBindings re-read loading and reapply visibility.
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final BaseListViewModel viewModel) {
        // Stores the model before marking bit 2, so the requested rebind reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
            return true;
        }
        return false;
    }
}
