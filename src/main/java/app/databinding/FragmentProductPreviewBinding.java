/*
 * Binds the product preview screen's buy button. invalidateAll attaches one click listener, and a
 * click walks from the view model to its activity and checkout key before starting a product
 * fetch. No visible value is bound to data, so setViewModel only stores the model for the next
 * click. Each link in the chain is read at click time, and a missing one ends the click without
 * effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.activities.MainActivity;
import com.ralvovia.scp_001.app.fragments.product_preview_fragment.ProductPreviewFragmentViewModel;

import java.lang.ref.Reference;

import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.model.LabeledOption;
import preview.FetchProductAction;
import app.state.FetchState;
import coroutines.CoroutineLauncher;

/**
 * Binding for the product preview fragment.
 */
public final class FragmentProductPreviewBinding extends ProductPreviewBindingBase implements ClickListener.ClickCallback {

    /**
     * Only two views are found by id: the container in slot 2 and the unlock text view in slot 3.
     * Slots 0 and 1 are the tagged scroll view and buy button.
     */
    @NonNull
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ClickListener clickListener;

    static {
        viewIndexes.put(R.id.fragment_product_preview_container, 2);
        viewIndexes.put(R.id.fragment_product_preview_unlock_entitlement_text_view, 3);
    }

    public FragmentProductPreviewBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        this(
            root,
            bindingComponent,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                null,
                viewIndexes
            )
        );
    }

    private FragmentProductPreviewBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(
            bindingComponent,
            root,
            (AppCompatButton) bindings[1],
            (LinearLayoutCompat) bindings[2],
            (ScrollView) bindings[0],
            (AppCompatTextView) bindings[3]
        );
        this.buyButton.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void onClick(final int viewId) {
        final ProductPreviewFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The provider is held through a java.lang.ref.Reference, whose get returns null once
            // the reference is cleared; the click then does nothing.
            final Reference activityProviderRef = viewModel.activityProvider;
            if (activityProviderRef != null) {
                final ProductPreviewFragmentViewModel.ActivityProvider activityProvider =
                    (ProductPreviewFragmentViewModel.ActivityProvider) activityProviderRef.get();
                if (activityProvider != null) {
                    final MainActivity activity = activityProvider.getActivity();
                    if (activity != null) {
                        // With no checkout option, or one whose key is null, nothing starts and
                        // loading and fetchState are left as they were.
                        final LabeledOption checkout = viewModel.checkout;
                        if (checkout != null) {
                            final String key = checkout.key;
                            if (key != null) {
                                // loading and fetchState are updated before FetchProductAction,
                                // built from the view model, the activity and the key, is passed
                                // to CoroutineLauncher.launch with the view model's scope.
                                viewModel.loading.j(true);
                                viewModel.fetchState.j(FetchState.Fetching);
                                CoroutineLauncher.launch(
                                    ViewModelKt.getViewModelScope(viewModel),
                                    null,
                                    new FetchProductAction(viewModel, activity, key, null),
                                    3
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached once per full
        // invalidation; setViewModel's bit 1 leads to no write.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buyButton.setOnClickListener(this.clickListener);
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
    public void setViewModel(@Nullable final ProductPreviewFragmentViewModel viewModel) {
        // onClick reads this field directly, so the new model takes effect on the next click even
        // though executeBindings applies nothing for bit 1.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // No observable slot is registered, so there is nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProductPreviewFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
