/*
 * Binds one string into a single text view. setText, or setVariable with the title id, stores the
 * string and sets bit 1. f() then writes the string to textView whenever bit 1 or the full-rebind
 * bit 2 is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

public final class TextItemBinding extends SectionTitleBinding {
  // views
  public final AppCompatTextView textView;

  /**
   * Bit 1 means the text changed and bit 2 is the full rebind set by l(). The constructor's l()
   * replaces the initial all-ones value with 2.
   */
  public long dirtyFlags = -1L;

  public TextItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, bindings(root, bindingComponent));
  }

  /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
  private static Object[] bindings(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    Object[] bindings = n(bindingComponent, root, 1, null, null);
    return bindings;
  }

  private TextItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.textView = (AppCompatTextView) bindings[0];
    textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    q();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout variable is named title, but its value goes into the inherited text field.
    if (BR.title == variableId) setText((String) variable);
    else return false;
    return true;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setText(String Text) {
    this.text = Text;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    d(25);
    q();
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.text;
    // Mask 3 covers both bits. For example, flags of 1 after setText, or 2 after l(), each lead to
    // one setText call on the view.
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}
