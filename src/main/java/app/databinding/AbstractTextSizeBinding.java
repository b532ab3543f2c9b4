package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import managers.PreferenceStore;

/**
 *  Binding base class for the table column component.
 */
public abstract class AbstractTextSizeBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView textView;
    @Bindable
    public PreferenceStore viewModel;
    public AbstractTextSizeBinding(
            final Object _bindingComponent,
            final View _root,
            final AppCompatTextView textView)
    {
        // Observes no local fields. The implementation reads the text size again only when the
        // view model is set or everything is invalidated.
        super(0, _root, (Object)_bindingComponent);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable final PreferenceStore viewModel);

    /** The text-size model and the column's text view under the names the article screen uses. */
    public PreferenceStore getModel() {
        return viewModel;
    }

    public void setModel(@Nullable final PreferenceStore model) {
        setViewModel(model);
    }

    public AppCompatTextView getScaleText() {
        return textView;
    }

}
