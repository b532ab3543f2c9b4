/*
 * Abstract holder for the delete-account screen's binding: it keeps the ScrollView and delete
 * button a subclass passes in, plus the view model that the subclass's setViewModel stores and
 * getViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

import com.ralvovia.scp_001.auth.fragments.delete_account_fragment.DeleteAccountFragmentViewModel;

public abstract class DeleteAccountBindingBase extends ViewDataBinding {

    public final ScrollView scrollView;

    public final AppCompatButton deleteButton;

    protected DeleteAccountFragmentViewModel viewModel;

    public DeleteAccountBindingBase(Object dataBindingComponent, View root, ScrollView scrollView, AppCompatButton deleteButton) {
        super(1, root, dataBindingComponent);

        this.scrollView = scrollView;
        this.deleteButton = deleteButton;
    }

    public abstract void setViewModel(DeleteAccountFragmentViewModel viewModel);

    public DeleteAccountFragmentViewModel getViewModel() {
        return viewModel;
    }

}
