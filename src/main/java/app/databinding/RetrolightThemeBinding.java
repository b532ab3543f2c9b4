package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ralvovia.scp_001.R;

/**
 * Fills the included theme preview with the retrolight palette.
 */
public final class RetrolightThemeBinding extends PlaceholderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // 2 is the view count: slot 0 is the root layout and slot 1 the included
    // component_preview_theme.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"component_preview_theme"}, new int[] {1}, new int[] {R.layout.component_preview_theme});
  }

  // views
  public final ColorBinding themeBinding;

  public long dirtyFlags = -1L;

  public RetrolightThemeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private RetrolightThemeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.themeBinding = (ColorBinding) bindings[1];
    if(this.themeBinding != null) {
      setContainedBinding(this.themeBinding);
    }
    final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
    linearLayoutCompat.setTag(null);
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
    // Pending work is reported if this binding or the included preview is dirty.
    if (themeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only one flag exists; setting it reapplies all colors, and the preview gets its own full
      // rebind.
      dirtyFlags = 1L;
    }
    themeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Colors are constant resources, so they are set only on a full rebind, but the include runs
    // on every pass.
    if((dirtyFlags & 0x1L) != 0) {
      {
        themeBinding.setCardColor(getColorFromResource(getRoot(), R.color.retrolightThemeColorPrimary));
        themeBinding.setSecondaryCardColor(getColorFromResource(getRoot(), R.color.retrolightThemeColorPrimaryLight));
        themeBinding.setPrimaryTextColor(getColorFromResource(getRoot(), R.color.retrolightThemeColorFontNormal));
        themeBinding.setSecondaryTint(getColorFromResource(getRoot(), R.color.retrolightThemeColorFontDim));
        themeBinding.setTintFour(getColorFromResource(getRoot(), R.color.retrolightThemeColorBtnRead));
        themeBinding.setTintOne(getColorFromResource(getRoot(), R.color.retrolightThemeColorBtnLiked));
        themeBinding.setTintSix(getColorFromResource(getRoot(), R.color.retrolightThemeColorBtnSaved));
      }
    }
    executeBindingsOn(this.themeBinding);
  }
}
