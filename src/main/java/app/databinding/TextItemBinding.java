package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

/**
 * Shows the text variable in a single text view.
 */
public final class TextItemBinding extends BaseTextBinding {
  // views
  public final AppCompatTextView textView;

  /**
   * Bit 1 is text and bit 2 is a full rebind; -1 makes the first f() pass write the text.
   */
  public long dirtyFlags = -1L;

  public TextItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.textView = (AppCompatTextView) bindings[0];
    textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.title == variableId) setTitle((String) variable);
    else return false;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setTitle(String Text) {
    this.text = Text;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.text;
    // Mask 3 writes the text after either setText or a full rebind.
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}
