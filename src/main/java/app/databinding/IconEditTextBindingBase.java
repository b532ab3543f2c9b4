/*
 * Abstract base holding a text string and its editText field; subclasses decide in setText how a
 * new value reaches the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public abstract class IconEditTextBindingBase extends ViewDataBinding {

    public String text;

    public final AppCompatEditText editText;

    public IconEditTextBindingBase(Object bindingComponent, View root, AppCompatEditText editText) {
      super(0, root, bindingComponent);
      this.editText = editText;
    }

    public abstract void setText(String text);
}
