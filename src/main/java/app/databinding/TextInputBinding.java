/*
 * Base for a titled text input binding. Subclasses implement setters for the title, the subtitle
 * and the onChange callback, which is a function that takes a String.
 */
package app.databinding;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TextInputBinding extends ViewDataBinding {
  public Function1<String, Unit> onChange;

  public String subtitle;

  public String title;

  public TextInputBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setOnChange(Function1<String, Unit> OnChange);

  public abstract void setSubtitle(String Subtitle);

  public abstract void setTitle(String Title);
}
