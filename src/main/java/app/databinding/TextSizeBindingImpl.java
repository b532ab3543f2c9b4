/*
 * Sets textView's size in pixels from textModel.textSize(2): setTextModel sets bit 0x1, l() sets
 * 0x2, and f() applies the size when either is set, then clears both.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import managers.PreferenceStore;

public final class TextSizeBindingImpl extends TextSizeBinding {
  public long dirtyFlags = -1;
  public TextSizeBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // The single mapped view, slot 0, is the textView.
    super(bindingComponent, root, (AppCompatTextView) n(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      dirtyFlags = 0x2L;
    }
    q();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.prefStore is accepted; any other id returns false.
    if (BR.prefStore == variableId) setTextModel((PreferenceStore) variable);
    else return false;
    return true;
  }

  @Override
  public final boolean o(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void setTextModel(final PreferenceStore textModel) {
    this.textModel = textModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    d(21);
    q();
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    // Taking and clearing under one lock keeps a bit set by setTextModel on another thread from
    // being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final PreferenceStore textModel = this.textModel;
    // Stays 0f when textModel is null, so the first pass from l() sets a size of 0 pixels until a
    // model arrives.
    float textModelBIJavaLangObjectNullX0f = 0f;

    if ((dirtyFlags & 0x3L) != 0) {
        if (textModel != null) {
          textModelBIJavaLangObjectNullX0f = textModel.textSize(2);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textModelBIJavaLangObjectNullX0f);
    }
  }

}
