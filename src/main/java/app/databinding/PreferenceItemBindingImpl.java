/*
 * Binds one PreferenceKey to a row. The summary view shows a fixed label for the key, the title
 * view shows the title of the option currently stored for that key, and a tap on the title view
 * calls the click handler with the key and that view. pendingFlags uses bit 1 for setPrefKey, bit
 * 2 for setPrefStore, bit 4 for setClickHandler and bit 8 for invalidateAll. executeBindings takes
 * and clears these bits and refreshes only the views they affect, while the click handler is read
 * at tap time.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import managers.PreferenceStore;
import app.preferences.PreferenceKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation binding class for a preference card view
 *
 * <p>Allow binding of {@link PreferenceKey}</p>
 */
public final class PreferenceItemBindingImpl extends PreferenceItemBindingBase implements ClickListener.ClickCallback {

     // bit flag
    public long pendingFlags = -1;

    public final AppCompatTextView summaryView;

    public final ClickListener rowClickListener;

    /**
     * Constructor
     *
     * @param view the root view of the layout
     * @param component the binding component
     */
    public PreferenceItemBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private PreferenceItemBindingImpl(View view, DataBindingComponent component, Object[] objs) {
        // Slot 2 goes to the inherited titleView, slot 1 to summaryView, and slot 0 is the root
        // LinearLayoutCompat.
        super(component, view, (AppCompatTextView) objs[2]);
        this.titleView.setTag(null);
        ((LinearLayoutCompat) objs[0]).setTag(null);
        this.summaryView = (AppCompatTextView) objs[1];
        this.summaryView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /** Runs the action in the on click listener */
    @Override
    public final void onClick(int var) {

        PreferenceKey key = this.prefKey;

        Function2<PreferenceKey, View, Unit> action = this.clickHandler;

        boolean hasAction; {
            hasAction = action != null;
        }

        // With no handler the tap is ignored. The key is passed even when it is null, together
        // with titleView.
        if (hasAction) {
            Unit result = action.invoke(key, this.titleView);
        }
    }

    /**
     * Applies the pending bindings to the views
     */
    @Override
    public final void executeBindings() {

        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        PreferenceKey key = this.prefKey;
        PreferenceStore prefStore = this.prefStore;

        String label = null;
        String value = null; {

            // Bits 1, 2 and 8 recompute the displayed texts; bit 4 on its own does nothing here.
            if ((flags & 11) != 0) {
                if ((flags & 9) != 0 && key != null) {
                    // The label follows the key's ordinal, 0 to 7, and a larger ordinal throws
                    // NoWhenBranchMatchedException. The label is not recomputed when only the
                    // store changed.
                    switch (key.ordinal()) {
                        case 0:
                            label = "Theme";
                            break;
                        case 1:
                            label = "App Font Size";
                            break;
                        case 2:
                            label = "SCP Font Size";
                            break;
                        case 3:
                            label = "Default Launch Tab";
                            break;
                        case 4:
                            label = "Default Sort Field";
                            break;
                        case 5:
                            label = "Default Sort Order";
                            break;
                        case 6:
                            label = "Load SCP Images";
                            break;
                        case 7:
                            label = "Automatically Open In Wiki";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                if (prefStore != null) {
                    // With a store set but no key, this throws, so both must be set before
                    // bindings run.
                    Intrinsics.checkNotNullParameter(key, "prefKey");
                    String stored = prefStore.getString(key);
                    // The stored string is looked up among the key's option values, and the title
                    // at the same index is shown. Example: a stored value matching the second
                    // option value gives index 1 and the second option title; no match gives -1
                    // and the text Default.
                    int index = key.getOptionValues().indexOf(stored);
                    boolean exists; {
                        exists = index != -1;
                    }
                    value = (exists ? (String) key.getOptionTitles().get(index) : "Default");
                }
            }
        }

        if ((flags & 11) != 0) {
            // The option title goes to titleView here, and the label goes to summaryView below.
            TextViewBindingAdapter.setText(this.titleView, value);
        }
        // The row listener is attached only on a full invalidation.
        if ((flags & 8) != 0) {
            this.titleView.setOnClickListener(this.rowClickListener);
        }
        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, label);
        }
    }

    /** Returns whether bindings await execution */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) return true;
        }
        return false;
    }

    /** Sets this {@link ViewDataBinding} to be invalidated */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 8, which covers both the texts and the listener.
            this.pendingFlags = 0x8L;
        }
        this.requestRebind();
    }

    /** Binds the {@link PreferenceKey} to the view data */
    @Override
    public final void setPrefKey(PreferenceKey value) {
        this.prefKey = value;
        synchronized(this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    /** Binds the click listener to the view data */
    @Override
    public final void setClickHandler(Function2<PreferenceKey, View, Unit> listener) {
        this.clickHandler = listener;
        synchronized(this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    /** Binds the {@link PreferenceStore} to the view data */
    @Override
    public final void setPrefStore(PreferenceStore value) {
        this.prefStore = value;
        synchronized(this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.onClick sets the click handler; unknown ids return false.
        if (BR.prefKey == variableId) setPrefKey((PreferenceKey) variable);
        else if (BR.prefStore == variableId) setPrefStore((PreferenceStore) variable);
        else if (BR.onClick == variableId) setClickHandler((Function2<PreferenceKey, View, Unit>) variable);
        else return false;
        return true;
    }

    @Override
    public final boolean o(int var, int var2, Object var3) {
        // No fields are observed, so every change report is refused.
        return false;
    }
}
