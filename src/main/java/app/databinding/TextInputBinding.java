package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Title, subtitle and change callback are supplied through the abstract setters below.
 */
public abstract class TextInputBinding extends ViewDataBinding {
  public wa.l<String, ka.l> onChange;

  public String subtitle;

  public String title;

  public TextInputBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setOnChange(wa.l<String, ka.l> OnChange);

  public abstract void setSubtitle(String Subtitle);

  public abstract void setTitle(String Title);
}
