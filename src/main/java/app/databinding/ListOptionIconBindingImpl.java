/*
 * Shows one drawable in a single image view. setIcon stores the drawable, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and sets the drawable when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

public final class ListOptionIconBindingImpl extends IconBinding {

    /**
     * Starts at -1, so bindings count as pending until the first pass; after that only bits 0x1
     * (icon) and 0x2 (all) are used.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView iconView;

    public ListOptionIconBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        super(_root, _bindingComponent);
        final Object[] _specialBindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        this.iconView = (AppCompatImageView) _specialBindings[0];
        this.iconView.setTag(null);
        //noinspection ConstantConditions
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Drawable icon = mIcon;

        // Mask 0x3 covers both bits. An icon set to null through setIcon is also applied, which
        // removes the image from the view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The Drawable cast lets null through, so a matching id with a null value still returns true
     * and clears the icon on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        return false;
    }
}
