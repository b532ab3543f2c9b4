package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base with a bindable text. It observes no local fields, hence the 0.
 */
public abstract class FormInputFlairBinding extends ViewDataBinding
{
    @Bindable
    public String level;

    public FormInputFlairBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);

    }

    public abstract void setFlair(@Nullable String value);


}
