/*
 * Binds a single text label to the prefix "SECURITY CARD V" combined with a level string, inside a
 * linear layout that also holds an image view. The level reaches it through setVariable, setText
 * or setSecurityCardText; all three paths end by marking bit 1 dirty and requesting a rebind.
 * executeBindings then builds the label with Strings.concat and applies it through
 * BindingAdapters.setText. It observes no fields, so o() always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.ralvovia.scp_001.BR;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;
import adapters.BindingAdapters;
import app.strings.Strings;

/**
 * Fills FormInputFlairBinding's contract for one case: its setText receives the level value, not
 * the label text.
 */
public final class SecurityCardBinding extends FormInputFlairBinding {
    /**
     * Only the image view is found by id, in slot 2. The root and the label are located without an
     * id entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final AppCompatTextView mboundView1;
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.component_form_input_flair_image_view, 2);
    }

    /**
     * Resolves three slots with no included layouts: 0 is the root LinearLayout, 1 is the label
     * and 2 is the image.
     */
    public SecurityCardBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    /**
     * The image view is cast only to validate the slot and is not kept in a field.
     */
    private SecurityCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Every bit is set here, but invalidateAll below overwrites the flags with bit 2, which
        // still matches the mask 3 in executeBindings, so the label is computed on the first bind.
        this.mDirtyFlags = -1L;
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.mboundView1 = appCompatTextView;
        appCompatTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Recomputes the label only when bit 1 (new level) or bit 2 (full invalidation) is set.
     * Otherwise the pass does nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.level;
        String securityCardText = null;
        // Mask 3 covers both bits, so a full invalidation with a null level still passes "SECURITY
        // CARD V" and null to Strings.concat.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            securityCardText = Strings.concat("SECURITY CARD V", str);
        }
        if (changedFlags != 0) {
            BindingAdapters.setText(this.mboundView1, securityCardText);
        }
    }

    /**
     * Pending work exists only while this binding's own flags are non-zero; there are no child
     * bindings to check.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with bit 2 and schedules a rebind, which recomputes the label from the
     * current level.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Stores the level, sets bit 1, notifies property 1 and schedules a rebind. The label itself
     * changes only when executeBindings runs.
     */
    public final void setSecurityCardText(String value) {
        this.level = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * The inherited setText is routed to setSecurityCardText, so both names update the same level
     * field.
     */
    @Override // app.databinding.FormInputFlairBinding
    public final void setText(String value) {
        setSecurityCardText(value);
    }

    /**
     * Only BR.appVersion is accepted, and its value is treated as the level string. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.appVersion == variableId) setText((String) variable);
        else return false;
        return true;
    }

    /**
     * No LiveData or observable fields are registered, so no change notification ever marks this
     * binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int localFieldId, int fieldId, Object value) {
        return false;
    }
}
