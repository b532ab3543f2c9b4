package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

import com.ralvovia.scp_001.auth.fragments.email_update_fragment.EmailUpdateFragmentViewModel;

/**
 * Base binding class for the email update fragment layout
 *
 * <p>Allow binding of {@link EmailUpdateFragmentViewModel}</p>
 *
 */
public abstract class EmailUpdateFragmentBindingBase extends ViewDataBinding {

    /** Binding reference for the view model */
    protected EmailUpdateFragmentViewModel viewModel;

    public final AppCompatButton actionButton;

    /**
     * An included layout binding, not a plain view, so its pending bindings are run and
     * invalidated together with this one.
     */
    public final EditTextBinding emailInput;

    public final ScrollView scrollView;

    public EmailUpdateFragmentBindingBase(Object component, View parent, AppCompatButton actionButton, EditTextBinding emailInput, ScrollView scrollView) {
        // The 2 must cover the local field indices 0 and 1 that EmailUpdateFragmentBindingImpl's o
        // switches on.
        super(2, parent, component);
        this.actionButton = actionButton;
        this.emailInput = emailInput;
        this.scrollView = scrollView;
    }

    /** Set the {@link #viewModel} field */
    public abstract void setViewModel(EmailUpdateFragmentViewModel value);

    public EmailUpdateFragmentViewModel getViewModel() {
        return viewModel;
    }

}
