/*
 * Binds the registration form to its view model in both directions and handles its two taps.
 * executeBindings reads the username, password and email LiveData, registers them for observation,
 * and pushes their values into the included input bindings. Three PropertyChangedInverseListeners
 * send edited text back into the same LiveData. Dirty bits from the setters and from o decide
 * which reads and writes a pass does, and the four included bindings share invalidation, lifecycle
 * owner and pending state and run at the end of every pass. onClick either validates the fields
 * and starts the registration coroutine or asks the view model to open the terms.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import coroutines.CoroutineLauncher;
import app.register.SubmitRegistrationCoroutine;
import app.state.FetchState;
import utils.CoroutineUtils;
import auth.dtos.RegisterDto;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.auth.fragments.register_fragment.RegisterFragmentViewModel;

public final class RegisterFragmentBindingImpl extends RegisterFragmentBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    public final FormInputFlairBinding flairBinding;

    /**
     * Created with id 1, which onClick's case 1 handles by raising openTerms.
     */
    public final ClickListener toggleListeners;

    /**
     * Created with id 2, which onClick's case 2 handles as the submit.
     */
    public final ClickListener submitListeners;

    /**
     * Bits: 0x1 username binding, 0x2 username LiveData, 0x4 password LiveData, 0x8 password
     * binding, 0x10 email binding, 0x20 email LiveData, 0x40 new view model, 0x80 full invalidate.
     */
    public long mDirtyFlags = -1L;

    static {
        // The LinearLayoutCompat at slot 1 holds the four includes. Their bindings land in slots 4
        // to 7 in the order flair, username, email, password, which is how the constructor casts
        // them.
        sIncludes.setIncludes(1, new String[]{"component_form_input_flair", "component_edit_text_username", "component_edit_text_email",
                "component_edit_text_password"}, new int[]{4, 5, 6, 7},
                new int[]{R.layout.component_form_input_flair, R.layout.component_edit_text_username,
                R.layout.component_edit_text_email, R.layout.component_edit_text_password});
    }

    public RegisterFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, null));
    }

    private RegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots: 0 scroll view, 1 inner layout, 2 toggle link, 3 submit button, 4 flair, 5
        // username, 6 email, 7 password.
        super(bindingComponent, view, (AppCompatButton) objects[3], (AppCompatTextView) objects[2],
                (EditTextBinding) objects[6], (ComponentSearchBinding) objects[7], (IconEditTextBindingBase) objects[5],
                (ScrollView) objects[0]);
        submitButton.setTag(null);
        toggleLink.setTag(null);
        if (this.emailBinding != null) {
            this.emailBinding.mContainingBinding = this;
        }
        if (this.passwordBinding != null) {
            this.passwordBinding.mContainingBinding = this;
        }
        if (this.usernameBinding != null) {
            this.usernameBinding.mContainingBinding = this;
        }
        scrollView.setTag(null);
        ((LinearLayoutCompat) objects[1]).setTag(null);
        this.flairBinding = (FormInputFlairBinding) objects[4];
        if (this.flairBinding != null) {
            this.flairBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        toggleListeners = new ClickListener(this, 1);
        submitListeners = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        // The included bindings count as pending too, since executeBindings runs each of them at
        // the end.
        if (flairBinding.hasPendingBindings()) { return true; }
        if (usernameBinding.hasPendingBindings()) { return true; }
        if (emailBinding.hasPendingBindings()) { return true; }
        if (passwordBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // Each include is invalidated as well, so a full rebind refreshes every input.
        flairBinding.invalidateAll();
        usernameBinding.invalidateAll();
        emailBinding.invalidateAll();
        passwordBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Cases 1, 2 and 5 are the LiveData ids used with updateLiveDataRegistration in
        // executeBindings; 0, 3 and 4 are the included bindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUsernameBinding((IconEditTextBindingBase) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePasswordBinding((ComponentSearchBinding) object, fieldId);
            case 4 :
                return onChangeEmailBinding((EditTextBinding) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsernameBinding(IconEditTextBindingBase UsernameBinding, int fieldId) {
        // As in every handler below, only fieldId 0 sets the bit; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1, like 0x8 and 0x10 from the other binding handlers, is in none of
                // executeBindings' masks. It only makes hasPendingBindings true until the next
                // pass clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordBinding(ComponentSearchBinding PasswordBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailBinding(EditTextBinding EmailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.flairBinding.setLifecycleOwner(lifecycleOwner);
        this.usernameBinding.setLifecycleOwner(lifecycleOwner);
        this.emailBinding.setLifecycleOwner(lifecycleOwner);
        this.passwordBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) setViewModel((RegisterFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final void setViewModel(RegisterFragmentViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all four read masks (0xc2, 0xc4, 0xc0 and 0xe0), so a new view model
            // makes the next pass read every field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUsername = null;
        String viewModelPassword = null;
        String flairText = null;
        String viewModelEmail = null;
        RegisterFragmentViewModel viewModel = this.mViewModel;
        MutableLiveData<String> viewModelUsernameJavaLangObjectNull = null;
        MutableLiveData<String> viewModelPasswordJavaLangObjectNull = null;
        MutableLiveData<String> viewModelEmailJavaLangObjectNull = null;

        // 0xe6 covers the three LiveData bits, a new view model and a full invalidate; the
        // binding-changed bits 0x1, 0x8 and 0x10 are left out.
        if ((dirtyFlags & 0xe6L) != 0) {
            // Example: a change of viewModel.username reaches o as id 1 and sets 0x2. 0x2 & 0xc2
            // is nonzero, but 0x2 & 0xc4 and 0x2 & 0xe0 are zero, so only the username is read and
            // written to its input.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.username
                        viewModelUsernameJavaLangObjectNull = viewModel.username;
                    }
                    // Id 1 must match case 1 of o, which maps changes of this LiveData to bit 0x2.
                    // The password and email registrations use ids 2 and 5 the same way.
                    updateLiveDataRegistration(1, viewModelUsernameJavaLangObjectNull);


                    if (viewModelUsernameJavaLangObjectNull != null) {
                        // read ViewModel.username.getValue()
                        viewModelUsername = viewModelUsernameJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.password
                        viewModelPasswordJavaLangObjectNull = viewModel.password;
                    }
                    updateLiveDataRegistration(2, viewModelPasswordJavaLangObjectNull);


                    if (viewModelPasswordJavaLangObjectNull != null) {
                        // read ViewModel.password.getValue()
                        viewModelPassword = viewModelPasswordJavaLangObjectNull.getValue();
                    }
            }
            // The flair text is a fixed string, set only when a view model is present. With no
            // view model it stays null, and null is passed to the flair binding.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    flairText = "1.0.1";
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.email
                        viewModelEmailJavaLangObjectNull = viewModel.email;
                    }
                    updateLiveDataRegistration(5, viewModelEmailJavaLangObjectNull);


                    if (viewModelEmailJavaLangObjectNull != null) {
                        // read ViewModel.email.getValue()
                        viewModelEmail = viewModelEmailJavaLangObjectNull.getValue();
                    }
            }
        }
        // On a full invalidate, the click listeners are attached and each included input gets its
        // inverse listener. The second argument is the listener installed by the previous such
        // pass, which is null the first time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(this.submitListeners);
            this.toggleLink.setOnClickListener(this.toggleListeners);
            setBindingInverseListener(this.emailBinding, this.emailListener, this.emailWatcher);
            setBindingInverseListener(this.passwordBinding, this.passwordListener, this.passwordWatcher);
            setBindingInverseListener(this.usernameBinding, this.usernameListener, this.usernameWatcher);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.emailBinding.setText(viewModelEmail);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.passwordBinding.setText(viewModelPassword);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.usernameBinding.setText(viewModelUsername);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.flairBinding.setText(flairText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // Recording the watchers just installed gives the next full invalidate the
                // previous listener to pass in.
                this.emailListener = emailWatcher;
                this.passwordListener = passwordWatcher;
                this.usernameListener = usernameWatcher;
        }
        // Every pass runs all four included bindings, whatever bits were set here.
        this.flairBinding.executePendingBindings();
        this.usernameBinding.executePendingBindings();
        this.emailBinding.executePendingBindings();
        this.passwordBinding.executePendingBindings();
    }
    /**
     * Each holds the watcher last handed to setBindingInverseListener for its input, and is null
     * until the first full pass.
     */
    public ViewDataBinding.PropertyChangedInverseListener emailListener;

    public ViewDataBinding.PropertyChangedInverseListener passwordListener;

    public ViewDataBinding.PropertyChangedInverseListener usernameListener;

    /**
     * Copies the email binding's text field into viewModel.email. With no view model or a null
     * email LiveData the text is dropped. The password and username watchers below do the same for
     * their inputs.
     */
    public ViewDataBinding.PropertyChangedInverseListener emailWatcher  = new ViewDataBinding.PropertyChangedInverseListener(11) {
        @Override
        public final void onChange() {

             String textString  = RegisterFragmentBindingImpl.this.emailBinding.text;



                 RegisterFragmentViewModel viewModel = RegisterFragmentBindingImpl.this.mViewModel;


                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            // read ViewModel.email != null

                            boolean viewModelEmailJavaLangObjectNull = false;


                            // read ViewModel.email
                             MutableLiveData<String> viewModelEmail = viewModel.email;

                            viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                            if (viewModelEmailJavaLangObjectNull) {

                                viewModelEmail.setValue(textString);
                            }
                        }

        }
    };
    public ViewDataBinding.PropertyChangedInverseListener passwordWatcher  = new ViewDataBinding.PropertyChangedInverseListener(18) {
        @Override
        public final void onChange() {

             String textString  = RegisterFragmentBindingImpl.this.passwordBinding.text;



                 RegisterFragmentViewModel viewModel = RegisterFragmentBindingImpl.this.mViewModel;


                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            // read ViewModel.password != null

                            boolean viewModelPasswordJavaLangObjectNull = false;


                            // read ViewModel.password
                             MutableLiveData<String> viewModelPassword = viewModel.password;

                            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                            if (viewModelPasswordJavaLangObjectNull) {

                                viewModelPassword.setValue(textString);
                            }
                        }

        }
    };
    public ViewDataBinding.PropertyChangedInverseListener usernameWatcher  = new ViewDataBinding.PropertyChangedInverseListener(28) {
        @Override
        public final void onChange() {

             String textString  = RegisterFragmentBindingImpl.this.usernameBinding.text;



                 RegisterFragmentViewModel viewModel = RegisterFragmentBindingImpl.this.mViewModel;


                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            // read ViewModel.username != null

                            boolean viewModelUsernameJavaLangObjectNull = false;


                            // read ViewModel.username
                             MutableLiveData<String> viewModelUsername = viewModel.username;

                            viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                            if (viewModelUsernameJavaLangObjectNull) {

                                viewModelUsername.setValue(textString);
                            }
                        }

        }
    };

    @Override
    public final void onClick(int callbackArg_0) {

        // callbackArg_0 is the id given to each ClickListener in the constructor: 2 for submit, 1
        // for the toggle link.
        switch (callbackArg_0) {
            case 2: {

                RegisterFragmentViewModel viewModel = this.mViewModel;


                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Below, getValue is called on viewModel.username, email and password without a
                // null check, so those LiveData fields must be non-null here.
                if (viewModelJavaLangObjectNull) {

                    // submit the registration once every field is filled in
                    String username = viewModel.username.getValue();
                    // A null value in any of the three fields ends the click with no error shown;
                    // only empty strings reach the Invalid input branch. Example: username "ann",
                    // email "", password "pw" sets errorMessage, while a null password does
                    // nothing.
                    if (username != null) {
                        String email = viewModel.email.getValue();
                        if (email != null) {
                            String password = viewModel.password.getValue();
                            if (password != null) {
                                // Only length is tested, so a value made of spaces counts as
                                // filled in.
                                if (username.length() != 0 && email.length() != 0 && password.length() != 0) {
                                    // All three strings are non-empty here. The loading flag and
                                    // the Fetching state are set before the coroutine is launched
                                    // in the view model's scope.
                                    RegisterDto dto = new RegisterDto(username, email, password);
                                    viewModel.isLoading.setValue(Boolean.TRUE);
                                    viewModel.fetchState.setValue(FetchState.Fetching);
                                    CoroutineLauncher.launch(CoroutineUtils.viewModelScope(viewModel), null,
                                            new SubmitRegistrationCoroutine(viewModel, dto, null), 3);
                                } else {
                                    viewModel.errorMessage.setValue("Invalid input.");
                                }
                            }
                        }
                    }
                }

                break;
            }
            case 1: {

                RegisterFragmentViewModel viewModel = this.mViewModel;


                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only sets openTerms to true; this binding does no navigation itself.
                    viewModel.openTerms.setValue(Boolean.TRUE);
                }

                break;
            }
        }
    }
}
