package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ralvovia.scp_001.auth.fragments.login_fragment.LoginFragmentViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    public final AppCompatButton loginButton;
    public final AppCompatButton registerButton;
    public final AppCompatButton forgotButton;
    /**
     * inputGroup and footer are included layouts that carry bindings of their own.
     */
    public final EditTextBinding inputGroup;
    public final ComponentSearchBinding footer;
    public final ScrollView scrollView;

    public LoginFragmentViewModel mViewModel;

    public LoginBinding(Object _bindingComponent, View _root,
                        AppCompatButton loginButton, AppCompatButton registerButton,
                        AppCompatButton forgotButton, EditTextBinding inputGroup,
                        ComponentSearchBinding footer, ScrollView scrollView) {
        // Declares four observable local fields, which are tracked by index for change
        // notification.
        super(_bindingComponent, _root, 4);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgotButton = forgotButton;
        this.inputGroup = inputGroup;
        this.footer = footer;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(LoginFragmentViewModel viewModel);
}
