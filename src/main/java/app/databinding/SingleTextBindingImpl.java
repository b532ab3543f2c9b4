/*
 * Binds a layout with one text view and no variables: setVariable rejects every id, o() reports no
 * change, and f() only clears dirtyFlags. It extends ViewBindingBase, so the root is also exposed
 * as noCommentsContainer.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralvovia.scp_001.R;

public final class SingleTextBindingImpl extends ViewBindingBase {
  public long dirtyFlags = -1;
  public SingleTextBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, n(bindingComponent, root, 1, null, null));
  }

  // the views are mapped before the super call, then used by the body
  private SingleTextBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
    super(root, bindingComponent);
    ((AppCompatTextView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets 0x1, so j() reports work until the first f() clears it.
    l();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean o(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void f() {
    // Clearing is all a pass does, since there are no values to push.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

}
