package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

/**
 * Implementation binding class for {@link AppCompatImageView}
 *
 * <p>Allow binding of an icon {@link Drawable}</p>
 *
 */
public final class IconBindingImpl extends IconBindingBase {

    // bit flags
    public long pendingFlags = -1;

    public final AppCompatImageView iconView;

    /**
     * Constructor
     *
     * @param view the root view of the layout
     * @param component the binding component
     */
    public IconBindingImpl(View view, DataBindingComponent component) {
        super(view, component);
        // The count 1 sizes the returned array, and objs[0] is the only bound view.
        final Object[] objs = ViewDataBinding.mapBindings(component, view, 1, null, null);
        this.iconView = (AppCompatImageView) objs[0];
        this.iconView.setTag(null);
        // Lets this binding be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirty;
        // Snapshot and clear under the lock, so a setter running at the same time either lands in
        // this pass or sets a bit for the next one.
        synchronized(this) {
            dirty = this.pendingFlags;
            this.pendingFlags = 0;
        }

        Drawable drawable = this.iconDrawable;

        // Bit 0x1 comes from setIcon and 0x2 from invalidateAll. Either one pushes the drawable,
        // including a null one.
        if ((dirty & 3) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
    }

    /** Returns whether bindings await execution */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    /** Sets this {@link ViewDataBinding} to be invalidated */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 alone already makes executeBindings refresh the
            // image.
            this.pendingFlags = 0x2L;
        }
        this.requestRebind();
    }

    /** Binds the {@link Drawable} to the {@link AppCompatImageView} */
    @Override
    public final void setIcon(Drawable item) {
        this.iconDrawable = item;
        synchronized(this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final boolean o(int fieldIdx, int changeType, Object changeListener) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        return false;
    }
}
