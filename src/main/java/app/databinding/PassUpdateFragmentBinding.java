/*
 * Abstract binding for the password-update screen. It exposes the submit button, an included
 * EditTextBinding and the scroll container, and holds the view model that subclasses set through
 * two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import com.ralvovia.scp_001.auth.fragments.pass_update_fragment.PassUpdateFragmentViewModel;

public abstract class PassUpdateFragmentBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final EditTextBinding buttonLayout;

    public final ScrollView scrollContainer;

    public PassUpdateFragmentViewModel viewModel;

    public PassUpdateFragmentBinding(final Object bindingComponent,
                                     final View root,
                                     final AppCompatButton button,
                                     final EditTextBinding appCompatEditText,
                                     final ScrollView scrollView) {
        // Passes 2 as the third base-class argument, whereas the other abstract bindings shown
        // here pass 0.
        super(bindingComponent, root, 2);
        this.submitButton = button;
        this.buttonLayout = appCompatEditText;
        this.scrollContainer = scrollView;
    }

    public PassUpdateFragmentViewModel getPassViewModel() {
        return viewModel;
    }

    public abstract void setSettingsViewModel(PassUpdateFragmentViewModel viewModel);

    public abstract void setPassViewModel(PassUpdateFragmentViewModel viewModel);
}
