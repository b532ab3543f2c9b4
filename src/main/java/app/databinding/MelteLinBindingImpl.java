/*
 * Binds the tip jar screen. Three included option rows are given the fixed items Option1 to
 * Option3 and share one click handler that starts a purchase through the bound view model. That
 * handler, an OptionClickListener, is created on the first bind that has a view model and kept in
 * optionHandler; later binds point it at the current view model. On a click, the handler goes from
 * the view model's delegate reference to the main activity. Only if every link is present does it
 * set loading and fetch state and launch the purchase coroutine.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.activities.MainActivity;
import com.ralvovia.scp_001.app.fragments.tip_jar_fragment.MelteLinFragmentViewModel;
import java.lang.ref.Reference;
import coroutines.CoroutineLauncher;
import com.ralvovia.scp_001.BR;
import app.meltelin.MelteLinPurchaseCoroutine;
import app.state.FetchState;
import meltelin.MelteLinOption;
import utils.CoroutineUtils;
import kotlin.jvm.functions.Function1;

public final class MelteLinBindingImpl extends MelteLinBinding {
    public final ClickableItemBindingBase firstOptionBinding;
    public final ClickableItemBindingBase secondOptionBinding;
    public final ClickableItemBindingBase thirdOptionBinding;
    /**
     * Bits: 0x1 view model, 0x2 full invalidation.
     */
    public long dirtyFlags = -1;
    /**
     * Created lazily in executeBindings and reused, so the option rows keep the same handler
     * object across view model changes.
     */
    public OptionClickListener optionHandler;
    /**
     * Five slots: the scroll view is in slot 0 and the container in slot 1, with the three option
     * layouts included under the container as slots 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    static {
        INCLUDES.setIncludes(1, new String[] {"component_tip_jar_option", "component_tip_jar_option", "component_tip_jar_option"},
                new int[] {2, 3, 4},
                new int[] {R.layout.component_tip_jar_option, R.layout.component_tip_jar_option, R.layout.component_tip_jar_option});
    }

    public MelteLinBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(root, bindingComponent));
    }

    /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
    private static Object[] bindings(View root, DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null);
        return bindings;
    }

    private MelteLinBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        final LinearLayoutCompat container = ((LinearLayoutCompat) bindings[1]);
        container.setTag(null);
        this.firstOptionBinding = ((ClickableItemBindingBase) bindings[2]);
        setContainedBinding(firstOptionBinding);
        this.secondOptionBinding = ((ClickableItemBindingBase) bindings[3]);
        setContainedBinding(secondOptionBinding);
        this.thirdOptionBinding = ((ClickableItemBindingBase) bindings[4]);
        setContainedBinding(thirdOptionBinding);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (firstOptionBinding.hasPendingBindings()) return true;
        if (secondOptionBinding.hasPendingBindings()) return true;
        if (thirdOptionBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x2L; }
        firstOptionBinding.invalidateAll();
        secondOptionBinding.invalidateAll();
        thirdOptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        MelteLinFragmentViewModel viewModelValue;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MelteLinFragmentViewModel viewModel = this.viewModel;
        OptionClickListener viewModelViewModelLoadToCache = null;
        // 0x3 means view model or full invalidation; with no view model the local stays null, and
        // the rows get a null click handler below.
        if ((flags & 0x3L) != 0) {
            viewModelValue = viewModel;
            if (viewModelValue != null) {
                viewModelViewModelLoadToCache = optionHandler;
                if (viewModelViewModelLoadToCache == null) {
                    viewModelViewModelLoadToCache = new OptionClickListener();
                    this.optionHandler = viewModelViewModelLoadToCache;
                }
                // The handler's view model is replaced in place, so a click uses the view model
                // from the latest bind.
                viewModelViewModelLoadToCache.viewModel = viewModelValue;
            }
        }
        // Items are constant, so they are set only on full invalidation, not when the view model
        // changes.
        if ((0x2L & flags) != 0L) {
            firstOptionBinding.setItem(MelteLinOption.Option1);
            secondOptionBinding.setItem(MelteLinOption.Option2);
            thirdOptionBinding.setItem(MelteLinOption.Option3);
        }
        if ((0x3L & flags) != 0L) {
            firstOptionBinding.setOnClick(viewModelViewModelLoadToCache);
            secondOptionBinding.setOnClick(viewModelViewModelLoadToCache);
            thirdOptionBinding.setOnClick(viewModelViewModelLoadToCache);
        }
        // Flushing the rows here applies the items and handlers in this same pass.
        firstOptionBinding.executePendingBindings();
        secondOptionBinding.executePendingBindings();
        thirdOptionBinding.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstOptionBinding.setLifecycleOwner(lifecycleOwner);
        secondOptionBinding.setLifecycleOwner(lifecycleOwner);
        thirdOptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((MelteLinFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final void setViewModel(MelteLinFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * Function1 passed to each option row as its click action; its view model field is filled by
     * executeBindings before the listener is handed to the rows.
     */
    public static final class OptionClickListener implements Function1 {
        public MelteLinFragmentViewModel viewModel;

        public OptionClickListener() {
        }

        @Override
        public final Object invoke(Object value) {
            // The value must be a MelteLinOption; anything else throws ClassCastException.
            MelteLinOption melteLinOption = (MelteLinOption) value;
            MelteLinFragmentViewModel viewModel = this.viewModel;
            // The delegate is held through a Reference, so both the reference and its target may
            // be absent; in either case the click does nothing.
            Reference delegateReference = viewModel.delegate;
            if (delegateReference != null) {
                MelteLinFragmentViewModel.Delegate delegate = (MelteLinFragmentViewModel.Delegate) delegateReference.get();
                if (delegate != null) {
                    MainActivity activity = delegate.getMainActivity();
                    // A purchase is only started while the hosting activity is available
                    if (activity != null) {
                        viewModel.isLoading.setValue(Boolean.TRUE);
                        viewModel.fetchState.setValue(FetchState.Fetching);
                        // isLoading and fetchState are set before the purchase coroutine is
                        // launched in the view model's scope with the clicked option and the
                        // activity found above.
                        CoroutineLauncher.launch(CoroutineUtils.scopeOf(viewModel), null, new MelteLinPurchaseCoroutine(viewModel, activity, melteLinOption, null), 3);
                    }
                }
            }
            // Returns null on every path.
            return null;
        }
    }
}
