/*
 * Applies a text size from a PreferenceStore to one column text view. Setting the store marks bit
 * 1 and requests a rebind. executeBindings reads getTextSize(2) and writes it to the view whenever
 * bit 1 or the invalidation bit 2 is set. No slot is observed, so a later change inside the store
 * reaches the view only through another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import managers.PreferenceStore;

public final class ComponentTableColumnBinding extends AbstractTextSizeBinding {

    public long dirtyFlags = -1;

    public ComponentTableColumnBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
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
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 when no store is set, so a null store sets the text size to 0.
        float b = 0.0f;
        final PreferenceStore viewModel = this.viewModel;
        // 3 masks bit 1 (store set) and bit 2 (invalidation).
        final long n = 3L & dirtyFlags;
        if (n != 0x0L && viewModel != null) {
            b = viewModel.getTextSize(2);
        }
        if (n != 0x0L) {
            // size is given in pixels
            this.textView.setTextSize(0, b);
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
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final PreferenceStore viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public boolean o(final int n, final int n2, final Object o) {
        // No live data or observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.prefStore == variableId) {
            setViewModel((PreferenceStore) variable);
            return true;
        }
        return false;
    }
}
