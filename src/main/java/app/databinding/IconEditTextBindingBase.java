package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bound string and its edit text. It reserves no observable slots.
 */
public abstract class IconEditTextBindingBase extends ViewDataBinding {

    public String text;

    public final AppCompatEditText editText;

    public IconEditTextBindingBase(Object bindingComponent, View root, AppCompatEditText editText) {
      super(bindingComponent, root, 0);

      this.editText = editText;
    }

    public abstract void setText(String text);
}
