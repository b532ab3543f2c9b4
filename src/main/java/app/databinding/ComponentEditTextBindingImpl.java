/*
 * Binds a text value both ways to an edit text that has an included edit icon. setText marks bit 1
 * and invalidateAll marks bit 2. executeBindings pushes the text on either bit, and only on bit 2
 * does it attach the watcher and set the icon drawable. The watcher feeds typed text back through
 * setText, whose equality check ends the round trip once both sides agree. Invalidation, pending
 * checks and the lifecycle owner are passed on to the included icon binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

public final class ComponentEditTextBindingImpl extends ComponentEditTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Pushes edits in the text field back into the bound text.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text and writes it back through setText. When that text
            // was just pushed by executeBindings, it already equals the bound value, so setText
            // returns at once.
            String value = TextViewBindingAdapter.getTextString(ComponentEditTextBindingImpl.this.editText);
            ComponentEditTextBindingImpl binding = ComponentEditTextBindingImpl.this;
            String text = binding.text;
            binding.setText(value);
        }
    };
    public long dirtyFlags = -1L;
    public final IconBindingBase iconEditText;

    static {
        // There are three slots: 0 is the root container, 1 is the edit text and 2 is the included
        // icon layout, which sits inside slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"component_icon_edit_text"}, new int[]{2}, new int[]{R.layout.component_icon_edit_text});
      }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setText(String text) {
        // The form writes the value back on each pass; an unchanged value must not notify again, or the
        // form and this field rebind each other every frame.
        if (java.util.Objects.equals(this.text, text)) return;
        super.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String mText = super.text;
        // Mask 3 covers both bits, so new text is shown after setText (flags 1) and after a full
        // invalidation (flags 2).
        if ((3L & flags) != 0L) {
            TextViewBindingAdapter.setText(editText, mText);
        }

        // The watcher and icon are set only on a full invalidation. A plain text change (flags 1)
        // skips them.
        if ((flags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, textWatcher);
            iconEditText.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_edit));
        }

        iconEditText.g();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included icon binding also counts as pending here.
        if (iconEditText.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any text bit. Bit 2 still passes the mask 3
            // check, so the text is re-applied as well.
            dirtyFlags = 2L;
        }

        iconEditText.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconEditText.setLifecycleOwner(lifecycleOwner);
    }

    public ComponentEditTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    // Takes the views and included bindings mapped once from the layout.
    private ComponentEditTextBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1]);
        editText.setTag(null);
        iconEditText = (IconBindingBase) bindings[2];
        // Links the included icon binding to this one as its containing binding.
        if (iconEditText != null) {
            iconEditText.mContainingBinding = this;
        }

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the nickname variable id is accepted and routed to setText; other ids return false.
        if (BR.nickname == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
