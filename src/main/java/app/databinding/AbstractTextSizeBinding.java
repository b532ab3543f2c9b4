package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import managers.PreferenceStore;

/**
 *  Binding base class for the table column component.
 */
public abstract class AbstractTextSizeBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView textView;
    @Bindable
    protected PreferenceStore viewModel;
    public AbstractTextSizeBinding(
            final Object _bindingComponent,
            final View _root,
            final AppCompatTextView textView)
    {
        // Observes no local fields. The implementation reads the text size again only when the
        // view model is set or everything is invalidated.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable final PreferenceStore viewModel);

    public PreferenceStore getViewModel() {
        return viewModel;
    }

}
