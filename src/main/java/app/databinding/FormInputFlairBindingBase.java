/*
 * Abstract binding base holding one title AppCompatTextView and a BaseListViewModel field that
 * subclasses fill through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.ralvovia.scp_001.R;

import app.viewmodel.BaseListViewModel;

public abstract class FormInputFlairBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public static final int defaultId = 0;

    protected BaseListViewModel viewModel;

    public FormInputFlairBindingBase(Object dataBindingComponent, View root, AppCompatTextView titleText) {
        super(1, root, dataBindingComponent);

        this.titleText = titleText;
    }

    public abstract void setViewModel(BaseListViewModel viewModel);

    public BaseListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns whatever DataBindingUtil.inflate builds for R.layout.component_fail_to_load_page,
     * typed as this class; attachToRoot decides whether the inflated view is added to root.
     */
    public static FormInputFlairBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.component_fail_to_load_page, root, attachToRoot);
    }

}
