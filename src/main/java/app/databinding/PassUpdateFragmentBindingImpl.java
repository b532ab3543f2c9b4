/*
 * Binds the password-update form, which is an included flair header, an included email-style edit
 * text bound to the view model's password LiveData, and a submit button. Bit 8 is the full bind, 4
 * a new view model, and 1 a password LiveData change reported through o(). f() registers the
 * password LiveData, writes its value into the edit text, and attaches the inverse listener. That
 * listener copies typed text back into the LiveData. Pressing submit reads the password, checks
 * it, marks the view model as loading and fetching, and starts the update coroutine.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.auth.fragments.pass_update_fragment.PassUpdateFragmentViewModel;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import coroutines.CoroutineLauncher;
import app.passupdate.PassUpdateRequestCoroutine;
import utils.CoroutineUtils;
import app.state.FetchState;

public final class PassUpdateFragmentBindingImpl extends PassUpdateFragmentBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;


    /**
     * Holds the inverse listener last attached, so setBindingInverseListener receives the old
     * listener along with the new one.
     */
    public ViewDataBinding.PropertyChangedInverseListener cachedListener;

    /**
     * Copies the edit text binding's current text into viewModel.password.
     */
    public ViewDataBinding.PropertyChangedInverseListener inputListener;

    /**
     * One click listener with id 1, attached to the submit button on a full bind.
     */
    public final ClickListener clickListener;

    /**
     * Bit 1 is a password LiveData change, 2 is a change reported for the edit text binding, 4 a
     * new view model, and 8 a full bind.
     */
    public long dirtyFlags = -1;

    public final FormInputFlairBinding flairInput;

    static {
        // Five slots: the container in slot 1 includes the flair layout into slot 3 and the email
        // edit-text layout into slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
            1,
            new String[] {"component_form_input_flair", "component_edit_text_email"},
            new int[] {3, 4},
            new int[] {R.layout.component_form_input_flair, R.layout.component_edit_text_email}
        );
    }

    public PassUpdateFragmentBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, null));
    }

    private PassUpdateFragmentBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The button is slot 2, the edit text binding slot 4, and the ScrollView root slot 0.
        super(
            component,
            view,
            (AppCompatButton) bindings[2],
            (EditTextBinding) bindings[4],
            (ScrollView) bindings[0]
        );

        this.inputListener = new ViewDataBinding.PropertyChangedInverseListener(11) {
            @Override
            public void onChange() {
                String buttonLayoutViewModelPasswordGet = PassUpdateFragmentBindingImpl.this.buttonLayout.text;

                PassUpdateFragmentViewModel viewModel = PassUpdateFragmentBindingImpl.this.viewModel;

                boolean viewModelNotNull = viewModel != null;
                boolean passwordNotNull = false;

                // If the view model or its password LiveData is null, the typed text is dropped.
                if (viewModelNotNull) {
                    MutableLiveData<String> password = viewModel.password;
                    if (password != null) {
                        passwordNotNull = true;
                    }
                    if (passwordNotNull) {
                        password.setValue(buttonLayoutViewModelPasswordGet);
                    }
                }
            }
        };


        this.submitButton.setTag(null);

        // The included edit text binding is linked back to this binding through k.
        if (this.buttonLayout != null) {
            this.buttonLayout.k = this;
        }

        this.scrollContainer.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);

        this.flairInput = (FormInputFlairBinding) bindings[3];
        if (this.flairInput != null) {
            this.flairInput.k = this;
        }

        view.setTag(R.id.dataBinding, this);

        // Created after the root is tagged and before l(), so the first full bind can attach it.
        this.clickListener = new ClickListener(this, 1);
        l();
    }

    /**
     * The click id is ignored; every click runs the same submit path.
     */
    @Override
    public final void onClick(int number) {
        final PassUpdateFragmentViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;

        // Without a view model the click does nothing.
        if (!viewModelNotNull) {
            return;
        }

        MutableLiveData<String> password = viewModel.password;
        // Reads password.getValue() directly, so password must not be null once a view model is
        // set.
        final String passwordValue = password.getValue();
        final boolean passwordNotNull = passwordValue != null;

        // A null value returns with no message, unlike the empty value below.
        if (!passwordNotNull) {
            return;
        }

        final boolean passwordIsEmpty = passwordValue.length() == 0;

        // Early return on form input error
        if (passwordIsEmpty) {
        	viewModel.errorMessage.j("Invalid input.");
        	return;
        }

        // Loading and Fetching are set before the coroutine starts, so the screen shows the
        // request as in flight before any result arrives.
        viewModel.isLoading.j(Boolean.TRUE);
        viewModel.state.j(FetchState.Fetching);

		// The coroutine runs in the view model's scope and gets the checked, non-empty password.
		CoroutineLauncher.launch(CoroutineUtils.viewModelScope(viewModel), null, new PassUpdateRequestCoroutine(viewModel, passwordValue, null), 3);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        String passwordValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String buttonLayoutText = null;

        PassUpdateFragmentViewModel viewModel = this.viewModel;

        passwordValue = null;

        // Mask 0xd covers bits 8, 4 and 1. Example: a LiveData change alone gives flags 1, so 1 &
        // 0xd is nonzero while 1 & 0xc is 0, which refreshes the text but not the flair.
        if ((dirtyFlags & 0xdL) != 0) {
            // The flair text is only shown while a view model is bound
            buttonLayoutText = (dirtyFlags & 0xcL) != 0 && viewModel != null ? "1.0.1" : null;
            MutableLiveData<String> password = null;
            if (viewModel != null) {
                password = viewModel.password;
            }
            // Registering slot 0 makes later password changes arrive in o() with id 0; with no
            // view model a null is passed, which drops the previous registration.
            updateLiveDataRegistration(0, password);
            if (password != null) {
                passwordValue = password.getValue();
            }
        }
        // Only a full bind attaches the click listener and the inverse listener.
        if ((dirtyFlags & 8) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            // Gets both the previously cached listener and the new one, then cachedListener is
            // updated below after this call.
            ViewDataBinding.setBindingInverseListener(this.buttonLayout, this.cachedListener, this.inputListener);
        }
        // Also runs when the view model changes, so a new view model's password is shown at once.
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonLayout.setText(passwordValue);
        }
        // Mask 0xc is view model or full bind; the flair is not touched by password changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.flairInput.setFlair(buttonLayoutText);
        }

        // Updated after the attach call, so that call still saw the earlier listener.
        if ((dirtyFlags & 8) != 0) {
            this.cachedListener = this.inputListener;
        }

        // Both included bindings get g() on every pass.
        this.flairInput.g();
        this.buttonLayout.g();
    }

    /**
     * True if this binding has pending bits, or else the flair binding, or else the edit text
     * binding reports pending work.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.flairInput.j()) {
            return true;
        }

        if (this.buttonLayout.j()) {
            return true;
        }

        return false;
    }

    /**
     * Sets bit 8, which all three masks in f() include, and also calls l() on both included
     * bindings.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = (long) 8;
        }

        this.flairInput.l();
        this.buttonLayout.l();

        super.q();
    }

    /**
     * Id 0 is the password LiveData and sets bit 1; id 1 is the edit text binding and sets bit 2.
     * Only number 0 counts as a change for either, and any other id or number returns false.
     */
    @Override
    public final boolean o(int id, int number, Object object) {
        boolean changed = true;

        switch(id) {
            case 0:
                MutableLiveData value = (MutableLiveData) object;
                if (number == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 1;
                    }
                    return changed;
                }

                return false;

            case 1:
                EditTextBinding onChange = (EditTextBinding) object;
                if (number == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 2;
                    }
                    return changed;
                }

                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.flairInput.setLifecycleOwner(lifecycleOwner);

        this.buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setPassViewModel((PassUpdateFragmentViewModel) variable);
        else return false;
        return true;
    }

    /**
     * Hands the view model to setPassViewModel.
     */
    @Override
    public final void setSettingsViewModel(PassUpdateFragmentViewModel viewModel) {
        setPassViewModel(viewModel);
    }

    /**
     * The field is assigned before bit 4 is set, so the next pass registers the new model's
     * password LiveData.
     */
    @Override
    public final void setPassViewModel(PassUpdateFragmentViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        }

        d(29);

        super.q();
    }
}
