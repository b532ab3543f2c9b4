/*
 * Binds one ScpItemData to a card holding a title text and an action button, and passes button
 * clicks on to a Kotlin callback. Each setter stores its value, raises a bit in pendingFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * they affect. The click path reads item and onClick at the moment of the click, so a handler set
 * after binding needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.generated.callback.ClickListener;

import app.items.ScpItemData;
import app.model.LabeledOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementation binding class for a clickable card view
 *
 * <p>Allow binding of {@link ScpItemData}</p>
 */
public final class ClickableItemBindingImpl extends ClickableItemBindingBase implements ClickListener.ClickCallback {

     // bit flag
    public long pendingFlags = -1;

    public final AppCompatButton actionButton;

    public final AppCompatTextView titleView;

    public final ClickListener clickListener;

    /**
     * Constructor
     *
     * @param view the root view of the layout
     * @param component the binding component
     */
    public ClickableItemBindingImpl(View view, DataBindingComponent component) {
        super(view, component);
        // mapBindings fills a three-slot array for this layout: slot 0 is the root
        // LinearLayoutCompat, slot 1 the title text and slot 2 the action button, which matches
        // the casts below.
        final Object[] objs = ViewDataBinding.mapBindings(component, view, 3, null, null);
        ((LinearLayoutCompat) objs[0]).setTag(null);
        titleView = (AppCompatTextView) objs[1];
        titleView.setTag(null);
        actionButton = (AppCompatButton) objs[2];
        actionButton.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so it can be read
        // back from the view.
        view.setTag(R.id.dataBinding, this);
        // onClick ignores its int argument, so the id 1 given here changes nothing in this class.
        clickListener = new ClickListener(this, 1);
        // Replaces the -1 start value with the full-invalidation bit 4, so the first
        // executeBindings both fills the texts and attaches the click listener.
        invalidateAll();
    }

    /** Runs the action in the on click listener */
    @Override
    public final void onClick(int var) {

        ScpItemData data = this.item;

        Function1<ScpItemData, Unit> handler = this.onClick;

        boolean result; {
            result = handler != null;
        }

        // A null handler makes the click do nothing. The item is passed as it stands, so the
        // handler receives null when no item is bound.
        if (result) {
            Unit x = handler.invoke(data);
        }
    }

    /**
     * Applies the pending bindings to the views
     */
    @Override
    public final void executeBindings() {

        // Flags are copied and zeroed under the same lock the setters use, so a setter that runs
        // during this pass raises its bit for the next pass and is not lost.
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        ScpItemData data = this.item;

        String title = null;
        String action = null; {

            // Bit 1 comes from setItem and bit 4 from invalidateAll, and either one rereads the
            // texts. A null item leaves both texts null, and a null option leaves the action text
            // null. Example: after setItem alone, flags is 1, so 1 & 5 is 1 and the texts refresh,
            // while 1 & 4 is 0 and the listener is not reattached.
            if ((flags & 5) != 0) {

                if (data != null) {
                    title = data.getTitle();
                    LabeledOption label = data.getOption();
                    if (label != null) {
                        action = label.label;
                    }
                }
            }
        }

        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.actionButton, action);
        }
        // Only a full invalidation attaches the listener. Bit 2 from setOnClick drives no view
        // work, because onClick reads the handler when the button is pressed.
        if ((flags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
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
            this.pendingFlags = 0x4L;
        }
        this.requestRebind();
    }

    /** Binds the {@link ScpItemData} to the {@link View} */
    @Override
    public final void setItem(ScpItemData caster) {
        this.item = caster;
        synchronized(this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    /** Binds the click handler to the {@link View} */
    @Override
    public final void setOnClick(Function1<ScpItemData, Unit> caster) {
        this.onClick = caster;
        synchronized(this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final boolean o(int fieldIdx, int changeType, Object elt) {

        // This binding registers no observed fields, so every change report is refused.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // BR.tipOption feeds setItem and BR.onClick feeds setOnClick. Any other id returns false,
        // so the caller knows it was not handled.
        if (BR.tipOption == variableId) {
            setItem((ScpItemData) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((Function1<ScpItemData, Unit>) variable);
        } else {
            return false;
        }
        return true;
    }
}
