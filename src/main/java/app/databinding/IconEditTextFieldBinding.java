/*
 * Binds a text field and an included icon layout to a single String, text, in both directions.
 * setText, also reached through setVariable with BR.username, stores the value and sets bit 1. f()
 * then writes it into editText and, on passes marked by bit 2 from l(), installs textWatcher and
 * the username icon. Edits in editText come back through textWatcher, which calls setText, and its
 * equality check ends the round trip.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import adapters.BindingAdapters;
import app.res.CompatResources;

public final class IconEditTextFieldBinding extends IconEditTextBindingBase {

    /**
     * Sized 3 to match the slot count passed to n; the static block puts the included icon layout
     * in slot 2.
     */
    public static final ViewDataBinding.d_2 includes =
            new ViewDataBinding.d_2(3);

    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text out of editText and hands it to setText, which returns early
            // when it equals the stored value.
            final java.lang.String textValue = BindingAdapters.getText(editText);
            final java.lang.String textValue1 = text;
            setText(textValue);
        }

    };

    /**
     * Bit 1 comes from setText and bit 2 from l(); the -1 start is overwritten by the
     * constructor's l() call.
     */
    public long dirtyFlags = -1L;

    public final IconBindingBase inputLayout;

    static {
        includes.a(0, new String[]{"component_icon_edit_text"}, new int[]{2}, new int[]{R.layout.component_icon_edit_text});
    }

    public IconEditTextFieldBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.n(bindingComponent, root, 3, includes, null));
    }

    private IconEditTextFieldBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the edit text, and slot 0 is the outer LinearLayoutCompat whose tag is cleared
        // below.
        super(bindingComponent, root, (AppCompatEditText) bindings[1]);

        editText.setTag(null);

        inputLayout = (IconBindingBase) bindings[2];
        if (inputLayout != null) {
            inputLayout.k = this;
        }

        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Called after inputLayout is assigned, because l() calls inputLayout.l().
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textValue = text;
        // Mask 3 covers both bits, so the first pass (flags 2) also writes the text, even while it
        // is still null.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.editText, (textValue));
        }
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setTextListener(this.editText, (textWatcher));
            // Runs only on bit-2 passes, so the listener and the fixed ic_username icon are set
            // once per l() call.
            this.inputLayout.setIcon(CompatResources.getDrawable(e_4.getContext(), R.drawable.ic_username));
        }
        // inputLayout gets its own g() call on every pass, whatever the flags.
        this.inputLayout.g();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (this.inputLayout.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.inputLayout.l();
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int type, Object object) {
        return false;
    }

    @Override
    public final void t(LifecycleOwner lifecycleOwner) {
        super.t(lifecycleOwner);
        this.inputLayout.t(lifecycleOwner);
    }

    @Override
    public final void setText(String text) {
        // The form writes the value back on each pass; an unchanged value must not notify again, or the
        // form and this field rebind each other every frame.
        if (java.util.Objects.equals(this.text, text)) return;
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        d(28);
        this.q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.username == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
