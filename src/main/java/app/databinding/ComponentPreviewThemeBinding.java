package app.databinding;

import android.view.View;

/**
 * The binding of component_preview_theme (a theme's cards, texts and button tints), with its
 * variables under their layout names: each sets one of ColorBinding's seven colours.
 */
public abstract class ComponentPreviewThemeBinding extends ColorBinding {
    public ComponentPreviewThemeBinding(View root, Object bindingComponent) {
        super(root, bindingComponent);
    }

    public void setColorPrimary(int color) {
        setCardColor(color);
    }

    public void setColorPrimaryLight(int color) {
        setSecondaryCardColor(color);
    }

    public void setColorFontNormal(int color) {
        setPrimaryTextColor(color);
    }

    public void setColorFontDim(int color) {
        setSecondaryTint(color);
    }

    public void setColorBtnRead(int color) {
        setTintFour(color);
    }

    public void setColorBtnLiked(int color) {
        setTintOne(color);
    }

    public void setColorBtnSaved(int color) {
        setTintSix(color);
    }
}
