/*
 * Holds the login screen's three buttons, its two input sub-bindings, the scroll view and the view
 * model, for a subclass that implements setViewModel. The constructor stores each input
 * sub-binding under two names, so inputGroup and emailInput are the same object, and so are footer
 * and passwordInput. The spinner and progressText are not assigned here and stay null until
 * something sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    public final AppCompatButton loginButton;
    public final AppCompatButton registerButton;
    public final AppCompatButton forgotButton;
    public final EditTextBinding inputGroup;
    public final ComponentSearchBinding footer;
    public final ScrollView scrollView;

    /** The two inputs and the view model under the names the form binding uses. */
    public final EditTextBinding emailInput;
    public final ComponentSearchBinding passwordInput;
    protected LoginFragmentViewModel viewModel;

    /** The sign-in spinner and its text (gone until a sign-in runs), set by the implementation. */
    public ProgressBar spinner;
    public AppCompatTextView progressText;

    public LoginFragmentViewModel mViewModel;

    public LoginBinding(Object _bindingComponent, View _root,
                        AppCompatButton loginButton, AppCompatButton registerButton,
                        AppCompatButton forgotButton, EditTextBinding inputGroup,
                        ComponentSearchBinding footer, ScrollView scrollView) {
        super(_bindingComponent, _root, 4);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgotButton = forgotButton;
        this.inputGroup = inputGroup;
        this.footer = footer;
        this.emailInput = inputGroup;
        this.passwordInput = footer;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(LoginFragmentViewModel viewModel);

    /**
     * Returns the protected viewModel field as the subclass leaves it, or null if nothing has
     * assigned it.
     */
    public LoginFragmentViewModel getViewModel() {
        return viewModel;
    }

}
