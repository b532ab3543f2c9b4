package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract binding base with a bindable text. It observes no local fields, hence the 0.
 */
public abstract class FormInputFlairBinding extends ViewDataBinding
{
    @Bindable
    public String text;

    /** The flair's version text as the security card holds it. */
    public String level;

    public FormInputFlairBinding(Object _bindingComponent, View _root) {
        super(0, _root, (Object) _bindingComponent);

    }

    public abstract void setText(@Nullable String value);

    /** The same text under the name the account screens set it by. */
    public void setFlair(@Nullable String value) {
        setText(value);
    }

}
