package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

/**
 * Two-way binds a string to an edit text and sets a lock icon on the included icon component.
 */
public final class IconEditTextBinding extends ComponentSearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits in the root at slot 0, and its binding is held at index 2.
    sIncludes.setIncludes(0
        , new String[] {"component_icon_edit_text"}
        , new int[] {2}
        , new int[] {R.layout.component_icon_edit_text});
  }
  public final IconBindingBase mboundView01;
  // writes edits of editText back to text
  public InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            // text
            java.lang.String text = IconEditTextBinding.this.text;
            // The edit goes through setText, which marks bit 0x1, so the next pass writes the same
            // string back into the edit text.
            IconEditTextBinding.this.setText(callbackArg0);
        }
    };
  /**
   * Bits: 0x1 text set, 0x2 full rebind.
   */
  public long dirtyFlags = -1;
  public IconEditTextBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  // the views are mapped once and shared by the super call and the body
  private IconEditTextBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (AppCompatEditText) bindings[1]);
    this.editText.setTag(null);
    this.mboundView01 = (IconBindingBase) bindings[2];
    if (this.mboundView01 != null) {
      setContainedBinding(this.mboundView01);
    }
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // The binding also counts as dirty while the included icon binding has pending changes.
    if(mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.password == variableId) {
      setText((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setText(final String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String text = this.text;
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.editText, text);
    }
    // The text listener and the icon are set only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editandroidTextAttrChanged);
        this.mboundView01.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_lock));
    }
    // This runs on every pass, even when no local bit is set.
    executeBindingsOn(this.mboundView01);

  }

}
