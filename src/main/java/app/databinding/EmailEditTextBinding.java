/*
 * Binds an email edit text plus an included icon inside a LinearLayoutCompat, with two-way text.
 * Forward, setText stores the value and sets bit 1, and f() copies it into the edit text. Back, an
 * InverseBindingListener attached on the full bind (bit 2) reads the edit text and calls setText,
 * whose equality check stops the round trip. On a full bind f() also loads the mail drawable into
 * the icon and then calls g() on the icon binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import adapters.BindingAdapters;
import res.Drawables;

public final class EmailEditTextBinding extends EditTextBinding {

    /**
     * Three slots: the container in slot 0 includes the icon edit-text layout into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Attached to the edit text on each full bind; it feeds the typed text back through setText.
     */
    public InverseBindingListener textChangedListener;

    /**
     * Bit 1 marks new text and bit 2 a full bind.
     */
    public long dirtyFlags = -1;

    public final IconBindingBase iconInput;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
            0,
            new String[] {"component_icon_edit_text"},
            new int[] {2},
            new int[] {R.layout.component_icon_edit_text}
        );
    }

    public EmailEditTextBinding(View view, DataBindingComponent component) {
        // Slot 0 is the container, slot 1 the edit text passed to the base class, and slot 2 the
        // included icon binding.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, null));
    }

    private EmailEditTextBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatEditText) bindings[1]);

        this.textChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads what is shown in the edit text right now and stores it through setText.
                // That marks bit 1 only when the value differs.
                String contentValue = BindingAdapters.getText(EmailEditTextBinding.this.editText);
                EmailEditTextBinding emailEditText = EmailEditTextBinding.this;
                String text = emailEditText.text;

                emailEditText.setText(contentValue);
            }
        };

        // Cleared before the icon binding and root are set up, so the edit text is not left
        // looking unbound.
        this.editText.setTag(null);

        this.iconInput = (IconBindingBase) bindings[2];
        if (this.iconInput != null) {
            this.iconInput.k = this;
        }

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Registers this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Starts with the full-bind bit, so the watcher and icon are set up on the first pass.
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        Drawable field;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;

		boolean hasTextChangedListener;

		// Example: after setText the flags are 1, and 1 & 3 is nonzero, so the text is written but
		// the watcher and icon are not touched.
		if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.editText, text);
        }

        // Only the full-bind bit attaches the watcher and loads the icon.
        hasTextChangedListener = (dirtyFlags & 2) != 0;

        if (hasTextChangedListener) {
            BindingAdapters.setWatcher(this.editText, this.textChangedListener);

            // The drawable is loaded with the context of e_4 on each full bind.
            Context context = this.e_4.getContext();
            field = Drawables.load(context, R.drawable.ic_mail);
            this.iconInput.setIcon(field);
        }

        // Runs on every pass, whatever bits were set.
        this.iconInput.g();
    }

    /**
     * True if this binding has pending bits or else the icon binding reports pending work.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.iconInput.j()) {
            return true;
        }

        return false;
    }

    /**
     * Also calls l() on the icon binding, so both are fully rebound.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = (long) 2;
        }

        this.iconInput.l();

        super.q();
    }

    /**
     * The included icon binding gets the same lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.iconInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setText(String text) {
        // The form writes the value back on each pass; an unchanged value must not notify again, or the
        // form and this field rebind each other every frame.
        if (java.util.Objects.equals(this.text, text)) return;
        // Assigned before the dirty bit so the scheduled pass writes this value.
        this.text = text;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        // Passes 11 to d() only when the text actually changed, because of the early return above.
        d(11);
        super.q();
    }

    @Override
    public final boolean o(int id, int number, Object object) {
        return false;
    }

    /**
     * Only BR.email is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.email == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
