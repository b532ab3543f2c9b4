package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseListViewModel;

/**
 * Base for a form flair row: a title text plus a list view model supplied through setViewModel.
 */
public abstract class FormInputFlairBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public static final int defaultId = 0;

    public BaseListViewModel viewModel;

    public FormInputFlairBindingBase(Object dataBindingComponent, View root, AppCompatTextView titleText) {
        super(1, root, dataBindingComponent);

        this.titleText = titleText;
    }

    public abstract void setViewModel(BaseListViewModel viewModel);

}
