/*
 * Binds a text field with a lock icon from an included icon layout to a single string, text, set
 * through setText or setVariable with BR.password. setText sets bit 0x1, while l() sets the full
 * bit 0x2 here and calls l() on the included binding. f() writes text into editText on either bit,
 * installs the edit watcher and the icon only on 0x2, and calls mboundView01.g() on every pass.
 * Edits flow back through editandroidTextAttrChanged into setText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

public final class IconEditTextBinding extends ComponentSearchBinding {
  public static final ViewDataBinding.d_2 sIncludes;
  static {
    sIncludes = new ViewDataBinding.d_2(3);
    // Slot 2, registered here for component_icon_edit_text, is the one the private constructor
    // casts to IconBindingBase.
    sIncludes.a(0
        , new String[] {"component_icon_edit_text"}
        , new int[] {2}
        , new int[] {R.layout.component_icon_edit_text});
  }
  public final IconBindingBase mboundView01;
  // writes edits of editText back to text
  public androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            // text
            java.lang.String text = IconEditTextBinding.this.text;
            // Round trip: typing "ab" over "a" calls setText("ab"), which sets 0x1, and the next
            // f() writes "ab" into editText; a second call with "ab" stops at the equality check.
            IconEditTextBinding.this.setText(callbackArg0);
        }
    };
  public long dirtyFlags = -1;
  public IconEditTextBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, n(bindingComponent, root, 3, sIncludes, null));
  }

  // the views are mapped once and shared by the super call and the body
  private IconEditTextBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
    // Slot 0 is the LinearLayoutCompat, 1 the field, 2 the included icon layout.
    super(bindingComponent, root, (AppCompatEditText) bindings[1]);
    this.editText.setTag(null);
    this.mboundView01 = (IconBindingBase) bindings[2];

    if (this.mboundView01 != null) {
      this.mboundView01.k = this;
    }
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included icon layout also counts as pending here.
    if(mboundView01.j()) {
      return true;
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    mboundView01.l();
    q();
  }

  @Override
  public final void t(final LifecycleOwner lifecycleOwner) {
    super.t(lifecycleOwner);
    // The included icon layout gets the same lifecycle owner.
    mboundView01.t(lifecycleOwner);
  }

  @Override
  public final boolean o(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void setText(final String text) {
    // The form writes the value back on each pass; an unchanged value must not notify again, or the
    // form and this field rebind each other every frame.
    if (java.util.Objects.equals(this.text, text)) return;
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    d(18);
    q();
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String text = this.text;
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.editText, text);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editandroidTextAttrChanged);
        // The icon is set only on full passes, so it is not set again when the text changes.
        this.mboundView01.setIcon(AppCompatResources.getDrawable(e_4.getContext(), R.drawable.ic_lock));
    }
    this.mboundView01.g();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.password == variableId) {
      setText((String) variable);
      return true;
    }
    return false;
  }
}
