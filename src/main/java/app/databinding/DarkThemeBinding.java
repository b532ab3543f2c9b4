/*
 * Binds a dark-theme color preview. The root layout holds one included theme preview. On its first
 * bind, or on any full invalidation, the binding resolves seven dark-theme color resources and
 * pushes them into that preview. It declares no variables and observes no fields, so only
 * invalidateAll, which the constructor calls, ever marks it dirty. executeBindings then clears the
 * flags and runs the child's pending bindings in the same pass.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ralvovia.scp_001.R;

public final class DarkThemeBinding extends PlaceholderBinding {
    public final ComponentPreviewThemeBinding themePreview;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0, the only bit executeBindings tests.
     */
    public long dirtyFlags = -1;

    /**
     * Two binding slots: the included component_preview_theme layout sits under the root view in
     * slot 0 and is mapped to slot 1, which the constructor casts to the preview binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    static {
        INCLUDES.setIncludes(0, new String[] {"component_preview_theme"},
                new int[] {1},
                new int[] {R.layout.component_preview_theme});
    }

    public DarkThemeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(root, bindingComponent));
    }

    /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
    private static Object[] bindings(View root, DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, null);
        return bindings;
    }

    private DarkThemeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.themePreview = ((ComponentPreviewThemeBinding) bindings[1]);
        setContainedBinding(themePreview);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // The child is queried outside the lock, and a pending change in the preview keeps this
        // binding pending even when its own flags are clear.
        if (themePreview.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        themePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change flagged during the rest of
            // the pass is kept for the next pass instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlagsLocal & 0x1L) != 0L) {
            themePreview.setColorPrimary(getColorFromResource(getRoot(), R.color.darkThemeColorPrimary));
            themePreview.setColorPrimaryLight(getColorFromResource(getRoot(), R.color.darkThemeColorPrimaryLight));
            themePreview.setColorFontNormal(getColorFromResource(getRoot(), R.color.darkThemeColorFontNormal));
            themePreview.setColorFontDim(getColorFromResource(getRoot(), R.color.darkThemeColorFontDim));
            themePreview.setColorBtnRead(getColorFromResource(getRoot(), R.color.darkThemeColorBtnRead));
            themePreview.setColorBtnLiked(getColorFromResource(getRoot(), R.color.darkThemeColorBtnLiked));
            themePreview.setColorBtnSaved(getColorFromResource(getRoot(), R.color.darkThemeColorBtnSaved));
        }

        // Runs the preview's bindings now, so the colors set above reach its views in this same
        // pass.
        this.themePreview.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        themePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every id is rejected.
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
