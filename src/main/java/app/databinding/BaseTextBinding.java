package app.databinding;

import android.view.View;

/**
 * Base for bindings with a single String text variable; each subclass decides where it goes.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
  public String text;

  public BaseTextBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setText(String Text);

  /** The same text under the name the account and profile screens set it by. */
  public void setTitle(String title) {
    setText(title);
  }

}
