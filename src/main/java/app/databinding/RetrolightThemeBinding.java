/*
 * Fills an included theme preview with the retrolight palette. The constructor reads the
 * ColorBinding at index 1 and the root LinearLayoutCompat at index 0, then calls l(), which sets
 * bit 1, calls the preview's l() and then q(). f() applies seven retrolight colours while bit 1 is
 * set and always finishes with the preview's g(). j() is true while this binding's flags are
 * non-zero or the preview's j() is true.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.ralvovia.scp_001.R;

public final class RetrolightThemeBinding extends PlaceholderBinding {
  /**
   * Lists a single include: component_preview_theme for slot 0, stored at index 1 of the bindings
   * array.
   */
  public static final ViewDataBinding.d_2 sIncludes;

  static {
    sIncludes = new ViewDataBinding.d_2(2);
    sIncludes.a(0, new String[] {"component_preview_theme"}, new int[] {1}, new int[] {R.layout.component_preview_theme});
  }

  // views
  public final ColorBinding themeBinding;

  /**
   * All bits are set at first. The constructor's l() leaves only bit 1, which is the one f()
   * checks.
   */
  public long dirtyFlags = -1L;

  public RetrolightThemeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, bindings(root, bindingComponent));
  }

  /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
  private static Object[] bindings(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    Object[] bindings = n(bindingComponent, root, 2, sIncludes, null);
    return bindings;
  }

  private RetrolightThemeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.themeBinding = (ColorBinding) bindings[1];
    if(this.themeBinding != null) {
      this.themeBinding.k = this;
    }
    final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
    linearLayoutCompat.setTag(null);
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
    if (themeBinding.j()) {
      return true;
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    themeBinding.l();
    q();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock means a flag set during the colour pass is kept
    // for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if((dirtyFlags & 0x1L) != 0) {
      {
        themeBinding.setCardColor(i(e_4, R.color.retrolightThemeColorPrimary));
        themeBinding.setSecondaryCardColor(i(e_4, R.color.retrolightThemeColorPrimaryLight));
        themeBinding.setPrimaryTextColor(i(e_4, R.color.retrolightThemeColorFontNormal));
        // Setter and colour names differ. The dim font colour goes to setSecondaryTint, and the
        // read, liked and saved button colours go to setTintFour, setTintOne and setTintSix.
        themeBinding.setSecondaryTint(i(e_4, R.color.retrolightThemeColorFontDim));
        themeBinding.setTintFour(i(e_4, R.color.retrolightThemeColorBtnRead));
        themeBinding.setTintOne(i(e_4, R.color.retrolightThemeColorBtnLiked));
        themeBinding.setTintSix(i(e_4, R.color.retrolightThemeColorBtnSaved));
      }
    }
    this.themeBinding.g();
  }
}
