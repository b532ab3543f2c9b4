/*
 * Binds a card layout whose title text size follows a PreferenceStore. setItem, or setVariable
 * with BR.prefStore, stores the store and sets bit 0x1 of dirtyFlags, while l() sets only the
 * full-rebind bit 0x2. f() takes and clears the flags under the lock and, if either bit is set,
 * applies item.textSize(1) to the title in pixels. j() reports pending work while any flag
 * remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import managers.PreferenceStore;

public final class ContentBlockBinding extends ComponentCardBinding {
  /**
   * Maps the collapsible card and container ids to slots 2 and 3, which the private constructor
   * casts to CardView and LinearLayoutCompat; slot 1 is the title and slot 0 the
   * LinearLayoutCompat root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.component_scp_content_block_collapsible_card_view, 2);
    sViewsWithIds.put(R.id.component_scp_content_block_collapsible_container, 3);
  }
  public long dirtyFlags = -1;
  public ContentBlockBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, n(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // the views are mapped once and shared by the super call and the body
  private ContentBlockBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[2], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[1]);
    this.title.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x2 alone, so the first f() pass sets the title size before any
    // item is set, using 0f while the store is null.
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
  public final boolean o(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void setItem(final PreferenceStore item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    d(21);
    q();
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock keeps a bit set by setItem on another thread from being
    // lost between the two steps.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final PreferenceStore item = this.item;
    float itemTitleBI = 0f;
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          itemTitleBI = item.textSize(1);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, itemTitleBI);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.prefStore == variableId) {
      setItem((PreferenceStore) variable);
      return true;
    }
    return false;
  }
}
