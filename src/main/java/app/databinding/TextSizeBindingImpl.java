package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import managers.PreferenceStore;

/**
 * Applies the PreferenceStore text size to a single text view.
 */
public final class TextSizeBindingImpl extends TextSizeBinding {
  /**
   * Bits: 0x1 textModel set, 0x2 full rebind. The starting value of -1 marks every bit until l()
   * runs.
   */
  public long dirtyFlags = -1;
  public TextSizeBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.prefStore == variableId) setTextModel((PreferenceStore) variable);
    else return false;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setTextModel(final PreferenceStore textModel) {
    this.textModel = textModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving during this pass is
    // not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final PreferenceStore textModel = this.textModel;
    float textModelBIJavaLangObjectNullX0f = 0f;

    if ((dirtyFlags & 0x3L) != 0) {
        if (textModel != null) {
          // This passes 2, where ContentBlockBinding passes 1.
          textModelBIJavaLangObjectNullX0f = textModel.textSize(2);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With no text model the size is 0f, and it is still applied in pixel units.
        this.textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textModelBIJavaLangObjectNullX0f);
    }
  }

}
