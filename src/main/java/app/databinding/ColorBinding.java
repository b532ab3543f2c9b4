/*
 * Declares seven integer color slots for a colored card preview, with one abstract setter for
 * each, and leaves to a subclass how a value reaches the views. The public m-fields hold the
 * values those setters store.
 */
package app.databinding;

import android.view.View;

public abstract class ColorBinding extends ViewDataBinding {
    public int mCardColor;
    public int mSecondaryCardColor;
    public int mPrimaryTextColor;
    public int mSecondaryTint;
    public int mTintFour;
    public int mTintOne;
    public int mTintSix;

    public ColorBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setCardColor(int cardColor);

    public abstract void setSecondaryCardColor(int secondaryCardColor);

    public abstract void setTintOne(int tintOne);

    public abstract void setTintFour(int tintFour);

    public abstract void setTintSix(int tintSix);

    public abstract void setSecondaryTint(int secondaryTint);

    public abstract void setPrimaryTextColor(int primaryTextColor);
}
