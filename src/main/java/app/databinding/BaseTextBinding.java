package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with a single String text variable; each subclass decides where it goes.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
  public String text;

  public BaseTextBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setTitle(String Text);

}
