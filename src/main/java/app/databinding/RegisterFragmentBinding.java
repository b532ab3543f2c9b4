/*
 * Declares the registration screen binding. It holds the submit button, the toggle link, the
 * included input bindings for email, password and username, the scroll view and the view model,
 * and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralvovia.scp_001.auth.fragments.register_fragment.RegisterFragmentViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final AppCompatTextView toggleLink;

    public final EditTextBinding emailBinding;

    public final ComponentSearchBinding passwordBinding;

    public final IconEditTextBindingBase usernameBinding;

    public final ScrollView scrollView;


    public RegisterFragmentViewModel mViewModel;

    public RegisterFragmentBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, AppCompatTextView toggleLink, EditTextBinding emailBinding, ComponentSearchBinding passwordBinding,
                                      IconEditTextBindingBase usernameBinding, ScrollView scrollView) {
        // Six matches the local field ids 0 to 5 dispatched by RegisterFragmentBindingImpl's o:
        // the three included input bindings and the three LiveData fields.
        super(6, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.toggleLink = toggleLink;
        this.emailBinding = emailBinding;
        this.passwordBinding = passwordBinding;
        this.usernameBinding = usernameBinding;
        this.scrollView = scrollView;
    }
    public abstract void setViewModel(RegisterFragmentViewModel viewModel);

}
