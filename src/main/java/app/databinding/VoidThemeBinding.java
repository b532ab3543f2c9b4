/*
 * Binds a theme preview: one included preview layout that is given fixed colors from the void
 * theme's color resources. There are no variables or observed fields. The only dirty bit is the
 * full-binding one set by invalidateAll, so the colors are applied on a full rebind and the child
 * is flushed in the same pass.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;

public final class VoidThemeBinding extends PlaceholderBinding {

    /**
     * Slot 0, the container layout, includes component_preview_theme as slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags = -1L;

    public final ColorBinding previewTheme;

    static {
        INCLUDES.setIncludes(0, new String[]{"component_preview_theme"}, new int[]{1}, new int[]{R.layout.component_preview_theme});
    }

    public VoidThemeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, null));
    }

    /** The (view, component) order in which the mapper builds every binding. */
    public VoidThemeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }

    /**
     * Slot 1 is the included preview binding, registered as contained so it is invalidated and
     * flushed with this one. Slot 0 is the container layout.
     */
    private VoidThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        previewTheme = (ColorBinding) bindings[1];
        setContainedBinding(previewTheme);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only when bit 1 is set, which only invalidateAll does here. It resolves seven
        // colors against the root and sets them on the preview.
        if ((dirtyFlags & 1L) != 0L) {
            this.previewTheme.setCardColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.voidThemeColorPrimary));
            this.previewTheme.setSecondaryCardColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.voidThemeColorPrimaryLight));
            this.previewTheme.setPrimaryTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.voidThemeColorFontNormal));
            this.previewTheme.setSecondaryTint(ViewDataBinding.getColorFromResource(getRoot(), R.color.voidThemeColorFontDim));
            this.previewTheme.setTintFour(ViewDataBinding.getColorFromResource(getRoot(), R.color.voidThemeColorBtnRead));
            this.previewTheme.setTintOne(ViewDataBinding.getColorFromResource(getRoot(), R.color.voidThemeColorBtnLiked));
            this.previewTheme.setTintSix(ViewDataBinding.getColorFromResource(getRoot(), R.color.voidThemeColorBtnSaved));
        }

        previewTheme.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (previewTheme.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        previewTheme.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object boundWorkaround, final int fieldId) {
        return false;
    }
}
