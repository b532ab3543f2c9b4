package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with no observed fields. The superclass is given zero observable slots.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  public static final int NO_VIEW_ID = 0;

  public ViewBindingBase(View root, Object bindingComponent) {
    super(0, root, bindingComponent);
  }
}
