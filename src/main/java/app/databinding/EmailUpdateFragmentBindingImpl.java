/*
 * Binds the email update screen to its view model. The email text moves both ways between the
 * included EditTextBinding and the view model's email holder, the included FormInputFlairBinding
 * receives a flair text, and the action button checks the email and starts the update request.
 * pendingFlags uses bit 1 for the included input, bit 2 for viewModel.email, bit 4 for
 * setViewModel and bit 8 for invalidateAll. executeBindings consumes these bits and then runs the
 * pending bindings of both includes. hasPendingBindings, invalidateAll and setLifecycleOwner also
 * reach into both includes.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel;

import com.ralvovia.scp_001.generated.callback.ClickListener;
import emailupdate.DidTapButtonRequestCoroutine;
import app.state.FetchState;
import coroutines.CoroutineLauncher;

/**
 * Implementation binding class for {@link EmailUpdateFragmentViewModel}
 *
 * <p>Allow binding of {@link EmailUpdateFragmentViewModel}</p>
 *
 */
public final class EmailUpdateFragmentBindingImpl extends EmailUpdateFragmentBindingBase implements ClickListener.ClickCallback {

    /** Layouts included into this binding */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // bit flags
    public long pendingFlags = -1;

    /**
     * Included layout built from component_form_input_flair at slot 3 of the mapped array;
     * executeBindings hands it the flair text.
     */
    public final FormInputFlairBinding formInputBinding;

    /** Listener last attached to the email input */
    public ViewDataBinding.PropertyChangedInverseListener emailTextListener;

    /** Writes the typed email back into the view model */
    public ViewDataBinding.PropertyChangedInverseListener textListener = new ViewDataBinding.PropertyChangedInverseListener(11) {

        // Reads the text from the included input and writes it to viewModel.email through j. It
        // does nothing when either the view model or its email holder is null.
        @Override
        public void onChange() {

            String emailText = emailInput.text;

            EmailUpdateFragmentViewModel model = viewModel;
            boolean result; {
                result = (model != null);
            }

            if (result) {

                u<String> email = model.email;
                boolean exists;

                if (email != null) {
                    exists = true;
                }
                else {
                    exists = false;
                }

                if (exists) {
                    email.j(emailText);
                }
            }
        }
    };

    public final ClickListener clickListener;

    /**
     *
     * @param view the root view of the layout
     * @param component the binding component
     */
    public EmailUpdateFragmentBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, null));
    }

    private EmailUpdateFragmentBindingImpl(View view, DataBindingComponent component, Object[] objs) {
        // Slot 2 is the action button, slot 4 the included email input and slot 0 the root
        // ScrollView. Slots 3 and 4 are the includes declared in the static block.
        super(component, view, (AppCompatButton) objs[2], (EditTextBinding) objs[4], (ScrollView) objs[0]);
        this.actionButton.setTag(null);

        EditTextBinding edit = this.emailInput;
        if (edit != null) {
            edit.k = this;
        }

        this.scrollView.setTag(null);

        // Slot 1 is the container that holds the two includes.
        LinearLayoutCompat field = (LinearLayoutCompat) objs[1];
        field.setTag(null);

        this.formInputBinding = (FormInputFlairBinding) objs[3];

        FormInputFlairBinding binding = this.formInputBinding;
        if (binding != null) {
            binding.k = this;
        }

        view.setTag(R.id.dataBinding, this);
        // This is the only listener this class creates, and onClick does not read its id.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /** Class initialization {@code <clinit>} */
    static {

        // Declares that the view at slot 1 contains the two included layouts, placed at slots 3
        // and 4 of a five-slot array. This is why the constructor asks mapBindings for 5 slots and
        // casts objs[3] and objs[4] to the include types.
        ViewDataBinding.IncludedLayouts binding = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = binding;
        binding.setIncludes(1, new String[]{"component_form_input_flair", "component_edit_text_email"}, new int[]{3, 4}, new int[]{R.layout.component_form_input_flair, R.layout.component_edit_text_email});
    }

    @Override
    public final void onClick(int var) {

        /* get model */
        EmailUpdateFragmentViewModel model = this.viewModel;

        boolean result; {
            result = model != null;
        }

        if (result) {

            String input; {
                // A null email value skips both branches, so a click before any text is stored
                // does nothing.
                String value = model.email.d();
                if (value != null) {
                    input = value;
                }
                else {
                    input = null;
                }
            }

            /* handle null case */
            if (input != null) {

                boolean isEmpty; {
                    isEmpty = input.length() == 0;
                }

                // Only an empty string fails here. Any non-empty text, well formed or not, goes on
                // to the request.
                if (isEmpty) {
                    /* emit error */
                    model.errorMessage.j("Invalid input.");
                }
                else {
                    /* launch coroutine */
                    model.isLoading.j(true);
                    // isLoading and state are set before the coroutine is launched, so both
                    // already show the fetching state when the request starts. The coroutine runs
                    // in the view model's scope with the model and the checked input.
                    model.state.j(FetchState.Fetching);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, new DidTapButtonRequestCoroutine(model, input, null), 3);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {

        long dirty;
        synchronized(this) {
            dirty = this.pendingFlags;
            this.pendingFlags = 0;
        }

        EmailUpdateFragmentViewModel viewModel = this.viewModel;

        String error = null;
        String input = null; {

            // Bits 2, 4 and 8 reread the email: a changed holder value, a new view model or a full
            // invalidation. Bit 1 is raised by a change on the included input, but none of these
            // branches tests it.
            if ((dirty & 14) != 0) {

                // The flair text is set to a fixed literal only when a view model is present. With
                // no view model, error stays null and the flair receives null.
                if ((dirty & 12) != 0 && viewModel != null) {
                    error = "1.0.1";
                }

                // read observable field viewModel.email
                u<String> model = viewModel != null ?
                        viewModel.email
                        : null;
                // Registers the current email holder as observed field 1, so its changes reach o
                // and raise bit 2.
                updateLiveDataRegistration(1, model);

                if (model != null) {
                    input = model.d();
                }
            }
        }

        // On a full invalidation the click listener and the inverse text listener are attached.
        // setBindingInverseListener receives both the previously recorded emailTextListener and
        // textListener.
        if ((dirty & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            ViewDataBinding.setBindingInverseListener(this.emailInput, this.emailTextListener, this.textListener);
        }

        if ((dirty & 14) != 0) {
            this.emailInput.setText(input);
        }

        if ((dirty & 12) != 0) {
            this.formInputBinding.setFlair(error);
        }

        // This is recorded after setBindingInverseListener, so that call still sees the listener
        // from the previous pass.
        if ((dirty & 8) != 0) {
            this.emailTextListener = this.textListener;
        }

        // Both included bindings are executed on every pass, whatever bits were set, after this
        // binding's own views are updated.
        FormInputFlairBinding flair = this.formInputBinding;
        flair.executePendingBindings();
        EditTextBinding text = this.emailInput;
        text.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) return true;
        }
        FormInputFlairBinding flair = this.formInputBinding;
        // Pending work in either include counts as pending work for this binding too.
        if (flair.hasPendingBindings()) return true;
        EditTextBinding text = this.emailInput;
        if (text.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, then invalidates both includes before requesting a rebind.
            this.pendingFlags = 0x8L;
        }
        FormInputFlairBinding flair = this.formInputBinding;
        flair.invalidateAll();
        EditTextBinding edit = this.emailInput;
        edit.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean o(int index, int changeFlags, Object model) {
        // Index 0 is the included email input and index 1 is the viewModel.email holder, which
        // matches updateLiveDataRegistration(1, ...) in executeBindings. Any other index is
        // refused.
        switch (index) {
            case 0:
                return this.onChangeEmailInput(((EditTextBinding) model), changeFlags);
            case 1:
                return this.onChangeViewModelEmail(((u<String>) model), changeFlags);
        }
        return false;
    }

    private boolean onChangeEmailInput(EditTextBinding binding, int flag) {
        // Only change flag 0 is accepted, and it raises bit 1. Any other flag returns false and
        // leaves pendingFlags unchanged.
        if (flag != 0) {
            return false;
        } else {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelEmail(u<String> email, int flag) {
            // Follows the same rule as onChangeEmailInput but raises bit 2 instead.
            if (flag != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.pendingFlags |= 0x2L;
                }
                return true;
            }
        }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both includes, so all three bindings share one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.formInputBinding.setLifecycleOwner(lifecycleOwner);
        this.emailInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(EmailUpdateFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EmailUpdateFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
