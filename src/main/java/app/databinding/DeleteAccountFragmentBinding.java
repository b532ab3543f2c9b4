/*
 * Binds the delete-account layout to a DeleteAccountFragmentViewModel in both directions. The
 * constructor casts the five slots of the array from n, links two included bindings, creates one
 * click callback and then calls l(), which sets dirtyFlags to 4. setViewModel sets bit 2, and o()
 * sets bit 1 when the password field registered as local field 0 changes. f() takes and clears the
 * flags and, bit by bit, pushes the flair text, password text and listeners to the views. Edits
 * come back through passwordTextWatcher, and a delete click hands the confirm text, a
 * DeleteAccountClickAction and true to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel;

import app.deleteaccount.DeleteAccountClickAction;
import com.ralvovia.scp_001.generated.callback.ClickListener;

public final class DeleteAccountFragmentBinding extends DeleteAccountBindingBase implements ClickListener.ClickCallback {

    /**
     * Sized 5 to match the slot count the constructor passes to n; the static block below fills
     * it.
     */
    public static final ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(5);

    /**
     * Holds the watcher installed by the previous bit-4 pass of f(), which passes it beside the
     * current one to setBindingInverseListener; it is null before that first pass.
     */
    public ViewDataBinding.PropertyChangedInverseListener oldPasswordWatcher;
    /**
     * Copies the password field's text into viewModel.password. Does nothing without a view model
     * or message.
     */
    public ViewDataBinding.PropertyChangedInverseListener passwordTextWatcher = new ViewDataBinding.PropertyChangedInverseListener(18) {
        @Override
        public final void onChange() {
            final java.lang.String passwordInputText = passwordInput.text;
            final DeleteAccountFragmentViewModel viewModel1 = viewModel;
            boolean _one = (viewModel1 != null);
            if (_one) {
                androidx.lifecycle.u<java.lang.String> viewModelMessage = viewModel1.password;
                if (viewModelMessage != null) {
                    viewModelMessage.j(passwordInputText);
                }
            }
        }
    };

    /**
     * Starts at -1, so every bit is set, but the constructor's l() replaces it with 4. Bit 1 comes
     * from o() on a password change, bit 2 from setViewModel and bit 4 from l().
     */
    public long dirtyFlags = -1L;
    public final FormInputFlairBinding flairInput;
    public final ComponentSearchBinding passwordInput;

    public final ClickListener deleteClickListener;

    static {
        // The two included layouts go into slots 3 and 4, which the constructor reads as
        // flairInput and passwordInput; the first argument, 1, is the slot it reads as the
        // LinearLayoutCompat.
        includes.a(1, new String[]{"component_form_input_flair", "component_edit_text_password"}, new int[]{3, 4}, new int[]{R.layout.component_form_input_flair, R.layout.component_edit_text_password});
    }

    public DeleteAccountFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.n(bindingComponent, root, 5, includes, null));
    }

    private DeleteAccountFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root ScrollView and slot 2 the delete button; slot 1 and the includes in
        // slots 3 and 4 are handled below.
        super(bindingComponent, root, (ScrollView) bindings[0], (AppCompatButton) bindings[2]);

        scrollView.setTag(null);

        this.deleteButton.setTag(null);

        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[1];
        linearLayoutCompat.setTag(null);

        flairInput = (FormInputFlairBinding) bindings[3];
        // The null checks guard only the k assignment; f(), j(), l() and t() use both includes
        // without a check, so the layout must supply both.
        if (flairInput != null) {
            flairInput.k = this;
        }

        passwordInput = (ComponentSearchBinding) bindings[4];
        if (passwordInput != null) {
            passwordInput.k = this;
        }

        root.setTag(R.id.dataBinding, this);

        // Id 1 comes back to handleClick, which ignores it because this layout has a single click
        // target.
        this.deleteClickListener = new ClickListener(this, 1);

        // Called last, after both includes are assigned, because l() calls l() on each of them.
        l();
    }

    @Override
    public final void handleClick(int id) {
        DeleteAccountFragmentViewModel viewModel = this.viewModel;
        boolean _one = (viewModel != null);
        if (_one) {
            viewModel.confirmText.j("Are you sure you want to delete your account?\nThis action is irreversible and will delete all data related to your account");
            // The action is built around the view model read at click time, so it keeps that
            // instance even if setViewModel later replaces it.
            viewModel.pendingAction.j(new DeleteAccountClickAction(viewModel));
            viewModel.showConfirm.j(true);
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a bit set by another thread during
        // this pass stays for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeleteAccountFragmentViewModel viewModel = this.viewModel;
        java.lang.String flairText = null;
        java.lang.String passwordText = null;
        if ((dirtyFlags & 7L) != 0) {
            // The fixed flair text is chosen only while a view model is present; otherwise
            // setFlair receives null on a bit-2 or bit-4 pass.
            if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                flairText = "1.0.1";
            }

            androidx.lifecycle.u<java.lang.String> viewModelMessage = null;
            if (viewModel != null) {
                viewModelMessage = viewModel.password;
            }

            // u is called with local id 0 on every such pass, even with a null password field; id
            // 0 is the only one o() handles.
            this.u(0, viewModelMessage);

            if (viewModelMessage != null) {
                // passwordText stays null when either the view model or its password field is
                // null.
                passwordText = viewModelMessage.d();
            }
        }
        // Bit 4 comes only from l(), so the click listener and the inverse watcher are installed
        // on the first pass and again whenever l() runs.
        if ((dirtyFlags & 4L) != 0) {
            this.deleteButton.setOnClickListener(deleteClickListener);
            ViewDataBinding.setBindingInverseListener(this.passwordInput, oldPasswordWatcher, passwordTextWatcher);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.flairInput.setFlair(flairText);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Mask 7 covers all three bits, so a password change (flags 1, 1&7=1) rewrites
            // passwordInput's text even though the flair block (1&6=0) is skipped.
            passwordInput.setText((passwordText));
        }
        if ((dirtyFlags & 4L) != 0) {
            // Remembers the watcher just installed, so the next bit-4 pass hands it over as the
            // old one.
            oldPasswordWatcher = (passwordTextWatcher);
        }
        // Both includes get their own g() call on every pass, whatever the flags.
        this.flairInput.g();
        this.passwordInput.g();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (flairInput.j()) {
            return true;
        }
        if (passwordInput.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        flairInput.l();
        passwordInput.l();
        q();
    }

    @Override
    public final boolean o(int localFieldId, int type, Object object) {
        androidx.lifecycle.u _one;
        switch (localFieldId) {
            case 0: {
                _one = (androidx.lifecycle.u) object;
                if (type == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void t(LifecycleOwner lifecycleOwner) {
        super.t(lifecycleOwner);
        this.flairInput.t(lifecycleOwner);
        this.passwordInput.t(lifecycleOwner);
    }

    @Override
    public final void setViewModel(DeleteAccountFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(29);
        this.q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeleteAccountFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
