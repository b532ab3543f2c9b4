/*
 * Binds the login form to a LoginFragmentViewModel. The view model's email and password LiveData
 * are shown in two included input bindings and written back from them through two inverse
 * listeners, so both directions stay in step. Three buttons get click listeners with ids 1 to 3,
 * which route to the password-update screen, the register screen or a login attempt. Changes
 * arrive as dirty bits from setViewModel, the observed LiveData or a full invalidation.
 * executeBindings turns those bits into LiveData reads and view updates, then flushes the three
 * child bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel;

import com.ralvovia.scp_001.generated.callback.ClickListener;
import coroutines.CoroutineLauncher;
import auth.dtos.LoginDto;
import login.LoginTapCoroutine;
import managers.Navigator;
import app.passupdate.PassUpdateFragment;
import app.register.RegisterFragment;
import app.state.FetchState;
import utils.CoroutineUtils;

public final class LoginFormBinding extends LoginBinding implements ClickListener.ClickCallback {
    public final FormInputFlairBinding flairBinding;
    /**
     * Bits: 0x1 email input binding, 0x2 view model password, 0x4 password input binding, 0x8 view
     * model email, 0x10 view model, 0x20 full invalidation.
     */
    public long dirtyFlags = -1;
    /**
     * Holds the inverse listener currently installed on each input, so the next
     * setBindingInverseListener call knows which one to replace; both stay null until the first
     * full bind.
     */
    public ViewDataBinding.PropertyChangedInverseListener emailListenerBound;
    public ViewDataBinding.PropertyChangedInverseListener passwordListenerBound;
    /**
     * Copies the text now in the email input into viewModel.email; with no view model or no email
     * LiveData, the edit is dropped.
     */
    public ViewDataBinding.PropertyChangedInverseListener emailChangeListener = new ViewDataBinding.PropertyChangedInverseListener(11) {
        @Override
        public final void onChange() {
            String emailValue = emailInput.text;
            LoginFragmentViewModel viewModelValue = viewModel;
            if (viewModelValue != null) {
                MutableLiveData<String> email = viewModelValue.email;
                if (email != null) {
                    email.setValue(emailValue);
                }
            }
        }
    };
    /**
     * Same write-back as for email, into viewModel.password.
     */
    public ViewDataBinding.PropertyChangedInverseListener passwordChangeListener = new ViewDataBinding.PropertyChangedInverseListener(18) {
        @Override
        public final void onChange() {
            String passwordValue = passwordInput.text;
            LoginFragmentViewModel viewModelValue = viewModel;
            if (viewModelValue != null) {
                MutableLiveData<String> password = viewModelValue.password;
                if (password != null) {
                    password.setValue(passwordValue);
                }
            }
        }
    };
    public final ClickListener submitClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;

    /**
     * Eight slots: the scroll view is in slot 0 and the container in slot 1, with the flair, email
     * and password layouts included under the container as slots 5, 6 and 7; slots 2 to 4 are the
     * three buttons passed to the superclass.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    static {
        INCLUDES.setIncludes(1, new String[] {"component_form_input_flair", "component_edit_text_email", "component_edit_text_password"},
                new int[] {5, 6, 7},
                new int[] {R.layout.component_form_input_flair, R.layout.component_edit_text_email, R.layout.component_edit_text_password});
    }

    public LoginFormBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private LoginFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (EmailEditTextBinding) bindings[6], (ComponentSearchBinding) bindings[7], (ScrollView) bindings[0]);
        this.forgotButton.setTag(null);
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        setContainedBinding(this.emailInput);
        setContainedBinding(this.passwordInput);
        this.scrollView.setTag(null);
        LinearLayoutCompat container = ((LinearLayoutCompat) bindings[1]);
        container.setTag(null);
        this.flairBinding = ((FormInputFlairBinding) bindings[5]);
        setContainedBinding(flairBinding);
        // The spinner and progress text are not in the slot array, so they are looked up by id on
        // the root.
        this.spinner = root.findViewById(R.id.spinner);
        this.progressText = root.findViewById(R.id.progress_text);
        root.setTag(R.id.dataBinding, this);
        // Ids 1, 2 and 3 select the branch in invokeClickCallback; executeBindings attaches id 1
        // to the forgot button, 2 to register and 3 to login.
        this.submitClickListener = new ClickListener(this, 3);
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (flairBinding.hasPendingBindings()) return true;
        if (emailInput.hasPendingBindings()) return true;
        if (passwordInput.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x20L; }
        flairBinding.invalidateAll();
        emailInput.invalidateAll();
        passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginFragmentViewModel viewModel = this.viewModel;
        String flairText = null;
        String passwordText = null;
        String emailText = null;

        // 0x3a groups bits 0x2, 0x8, 0x10 and 0x20, the ones that need a value from the view
        // model.
        if ((0x3aL & flags) != 0L) {
            // For example, setViewModel sets 0x10: masks 0x32, 0x30 and 0x38 all match, so
            // password, flair text and email are refreshed, while the 0x20 listener setup below is
            // skipped.
            if ((0x32L & flags) != 0L) {
                MutableLiveData<String> passwordLD = null;
                if (viewModel != null) {
                    passwordLD = viewModel.password;
                }
                // Observes the password LiveData under local id 1, so a later value change reaches
                // case 1 of o and sets 0x2; passing null drops the earlier observation when no
                // view model is bound.
                updateLiveDataRegistration(1, passwordLD);
                if (passwordLD != null) {
                    passwordText = passwordLD.getValue();
                }
            }
            // The flair text is the fixed string below whenever a view model is bound, and null
            // otherwise.
            if ((0x30L & flags) != 0L) {
                if (viewModel != null) {
                    flairText = "1.0.1";
                }
            }
            if ((0x38L & flags) != 0L) {
                MutableLiveData<String> emailLD = null;
                if (viewModel != null) {
                    emailLD = viewModel.email;
                }
                // Email is observed under local id 3, matching case 3 of o, which sets 0x8.
                updateLiveDataRegistration(3, emailLD);
                if (emailLD != null) {
                    emailText = emailLD.getValue();
                }
            }
        }
        // Listeners are installed only on full invalidation; setBindingInverseListener is given
        // the listener recorded in the bound field as the one to swap out.
        if ((0x20L & flags) != 0L) {
            this.forgotButton.setOnClickListener(firstClickListener);
            this.loginButton.setOnClickListener(submitClickListener);
            this.registerButton.setOnClickListener(secondClickListener);
            ViewDataBinding.setBindingInverseListener(emailInput, emailListenerBound, emailChangeListener);
            ViewDataBinding.setBindingInverseListener(passwordInput, passwordListenerBound, passwordChangeListener);
        }
        if ((0x38L & flags) != 0L) {
            emailInput.setText(emailText);
        }
        if ((0x32L & flags) != 0L) {
            passwordInput.setText(passwordText);
        }

        if ((0x30L & flags) != 0L) {
            flairBinding.setText(flairText);
        }
        // Recording the installed listeners after the set calls means a later full bind passes
        // them as the old listeners.
        if ((0x20L & flags) != 0L) {
            emailListenerBound = emailChangeListener;
            passwordListenerBound = passwordChangeListener;
        }
        flairBinding.executePendingBindings();
        emailInput.executePendingBindings();
        passwordInput.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flairBinding.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Local ids 1 and 3 are the LiveData registrations made in executeBindings, while 0 and 2
        // correspond to the email and password input bindings; each handler sets its bit only for
        // field id 0 and returns whether it did.
        switch (localFieldId) {
            case 0:
                return onChangeEmailInput((EmailEditTextBinding) object, fieldId);
            case 1:
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangePasswordInput((ComponentSearchBinding) object, fieldId);
            case 3:
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailInput(EmailEditTextBinding emailInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordInput(ComponentSearchBinding passwordInputBinding, int fieldId) {

        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invokeClickCallback(int callbackId) {
        // Each case does nothing when no view model is bound.
        switch(callbackId) {
            case 1: {
                LoginFragmentViewModel viewModelValue = viewModel;
                if (viewModelValue != null) {
                    Navigator.navigate(viewModelValue.navigator, new PassUpdateFragment(), true, 4);
                }
                break;
            }
            case 2: {
                LoginFragmentViewModel viewModelValue = viewModel;
                if (viewModelValue != null) {
                    Navigator.navigate(viewModelValue.navigator, new RegisterFragment(), true, 4);
                }
                break;
            }
            case 3: {
                LoginFragmentViewModel viewModelValue = viewModel;
                if (viewModelValue != null) {
                    // A null email or password value ends the click without a message; only empty
                    // strings set errorMessage.
                    String email = viewModelValue.email.getValue();
                    if (email != null) {
                        String password = viewModelValue.password.getValue();
                        if (password != null) {
                            // Both fields must be filled before the login request starts
                            if (email.length() != 0 && password.length() != 0) {
                                LoginDto loginDto = new LoginDto(email, password);
                                // Loading state and fetch state are set before the login coroutine
                                // is launched in the view model's scope; for example, email "x"
                                // with password "" skips all of this and sets the error message
                                // instead.
                                viewModelValue.isLoading.setValue(Boolean.TRUE);
                                viewModelValue.fetchState.setValue(FetchState.Fetching);
                                CoroutineLauncher.launch(CoroutineUtils.scopeOf(viewModelValue), null, new LoginTapCoroutine(viewModelValue, loginDto, null), 3);
                            } else {
                                viewModelValue.errorMessage.setValue("Invalid input.");
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(LoginFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting 0x10 makes the next executeBindings reread email, password and flair text
            // from the new view model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((LoginFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
