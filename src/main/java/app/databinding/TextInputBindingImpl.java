/*
 * Binds a clickable row with a title and a subtitle text, and a callback that receives the
 * subtitle when the row is clicked. Setters store a value, set its dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the text views
 * whose value or the full-binding bit changed.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import adapters.BindingAdapters;

public final class TextInputBindingImpl extends TextInputBinding implements ClickListener.ClickCallback {

    /**
     * Bit 1: title, bit 2: subtitle, bit 4: onChange, bit 8: full binding. Starts at -1 until
     * invalidateAll sets 8.
     */
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat mboundView0;

    public final AppCompatTextView mboundView1;

    public final AppCompatTextView mboundView2;

    // Passes the subtitle to the onChange callback when the row is clicked.
    public final ClickListener callback1;

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root into a three-slot array: the row container at 0, the title text at 1 and
        // the subtitle text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /** The (view, component) order in which the mapper builds every binding. */
    public TextInputBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }

    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);

        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);

        root.setTag(R.id.dataBinding, this);

        callback1 = new ClickListener(this, 1);

        // Sets the full-binding bit 8, so the first pass attaches the click listener and writes
        // both texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) setTitle((String) variable);
        else if (BR.url == variableId) setSubtitle((String) variable);
        else if (BR.onClick == variableId) setOnChange((Function1<String, Unit>) variable);
        else return false;
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object boundWorkaround, final int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(final String m) {
        this.title = m;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setSubtitle(final String m) {
        this.subtitle = m;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setOnChange(final Function1<String, Unit> onChange) {
        this.onChange = onChange;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        final String menuItem;
        final String menuType;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        menuItem = this.title;
        menuType = this.subtitle;

        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView0.setOnClickListener(callback1);
        }

        if ((dirtyFlags & 9L) != 0L) {
            BindingAdapters.setText(this.mboundView1, menuItem);
        }

        if ((dirtyFlags & 10L) != 0L) {
            BindingAdapters.setText(this.mboundView2, menuType);
        }
    }

    @Override
    public final void onClick(final int viewId) {
        final String subtitle = this.subtitle;
        final Function1<String, Unit> onChange = this.onChange;
        final boolean operating = onChange != null;

        if (operating) {
            onChange.invoke(subtitle);
        }
    }
}
