/*
 * Applies seven color values to four cards, their text views and eight tinted images. Each setter
 * stores its value, sets its own bit in dirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock, then reapplies only the view groups whose mask meets a
 * set bit. Bit 0x80 stands for a full invalidation and is part of every mask, so the first pass
 * after construction applies all seven colors. setVariable routes generic variable ids to the same
 * setters.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

public final class ColorStatsBindingImpl extends ComponentPreviewThemeBinding {

    /**
     * Holds one bit per color, plus 0x80 for everything: 0x1 primary text, 0x2 secondary tint, 0x4
     * card, 0x8 secondary card, 0x10 tint one, 0x20 tint six, 0x40 tint four. It is guarded by
     * synchronizing on this. It starts at -1, so every bit reads as set until invalidateAll
     * narrows it to 0x80.
     */
    public long dirtyFlags = -1L;
    public final CardView cardPrimary;
    public final AppCompatTextView primaryText;
    public final AppCompatImageView tintOneImage;
    public final AppCompatImageView tintTwoImage;
    public final CardView cardSecondary;
    public final AppCompatTextView secondaryText;
    public final AppCompatImageView tintThreeImage;
    public final AppCompatTextView secondaryTextTwo;
    public final AppCompatImageView tintFourImage;
    public final AppCompatImageView tintFiveImage;
    public final AppCompatImageView tintSixImage;
    public final CardView cardTertiary;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView tertiaryTextTwo;
    public final CardView cardQuaternary;
    public final AppCompatTextView quaternaryText;
    public final AppCompatImageView tintSevenImage;
    public final AppCompatTextView quaternaryTextTwo;
    public final AppCompatImageView tintEightImage;

    public ColorStatsBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        super(_root, _bindingComponent);
        // Looks up the 19 bound views. Each field takes the view at a fixed array index, not in
        // field order, so each cast below must match the view type at its index or the constructor
        // throws ClassCastException.
        final Object[] _specialBindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 19, null, null);
        this.cardPrimary = (CardView) _specialBindings[0];
        // Clears each view's plain tag once the view has been taken from the array.
        this.cardPrimary.setTag(null);
        this.primaryText = (AppCompatTextView) _specialBindings[1];
        this.primaryText.setTag(null);
        this.tintOneImage = (AppCompatImageView) _specialBindings[10];
        this.tintOneImage.setTag(null);
        this.tintTwoImage = (AppCompatImageView) _specialBindings[11];
        this.tintTwoImage.setTag(null);
        this.cardSecondary = (CardView) _specialBindings[12];
        this.cardSecondary.setTag(null);
        this.secondaryText = (AppCompatTextView) _specialBindings[13];
        this.secondaryText.setTag(null);
        this.tintThreeImage = (AppCompatImageView) _specialBindings[14];
        this.tintThreeImage.setTag(null);
        this.secondaryTextTwo = (AppCompatTextView) _specialBindings[15];
        this.secondaryTextTwo.setTag(null);
        this.tintFourImage = (AppCompatImageView) _specialBindings[16];
        this.tintFourImage.setTag(null);
        this.tintFiveImage = (AppCompatImageView) _specialBindings[17];
        this.tintFiveImage.setTag(null);
        this.tintSixImage = (AppCompatImageView) _specialBindings[18];
        this.tintSixImage.setTag(null);
        this.cardTertiary = (CardView) _specialBindings[2];
        this.cardTertiary.setTag(null);
        this.tertiaryText = (AppCompatTextView) _specialBindings[3];
        this.tertiaryText.setTag(null);
        this.tertiaryTextTwo = (AppCompatTextView) _specialBindings[4];
        this.tertiaryTextTwo.setTag(null);
        this.cardQuaternary = (CardView) _specialBindings[5];
        this.cardQuaternary.setTag(null);
        this.quaternaryText = (AppCompatTextView) _specialBindings[6];
        this.quaternaryText.setTag(null);
        this.tintSevenImage = (AppCompatImageView) _specialBindings[7];
        this.tintSevenImage.setTag(null);
        this.quaternaryTextTwo = (AppCompatTextView) _specialBindings[8];
        this.quaternaryTextTwo.setTag(null);
        this.tintEightImage = (AppCompatImageView) _specialBindings[9];
        this.tintEightImage.setTag(null);
        //noinspection ConstantConditions
        _root.setTag(R.id.dataBinding, this);
        // Marks everything dirty as the constructor's last step, after every view field is
        // assigned, so the first bindings pass has all its views to write to.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-invalidation bit 0x80 rather than ORing it in. Because
     * every mask in executeBindings includes 0x80, the next pass rewrites all colors.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from construction or from any setter call
     * until executeBindings has taken the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field id, so a field-change notification never sets a dirty bit
     * here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value before setting bit 0x4 under the lock, so a pass that sees the bit also
     * reads the new value. Several calls before one pass leave a single bit set, and the pass
     * applies only the last stored value.
     */
    @Override
    public final void setCardColor(int cardColor) {
        this.mCardColor = cardColor;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryCardColor(int secondaryCardColor) {
        this.mSecondaryCardColor = secondaryCardColor;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setTintOne(int tintOne) {
        this.mTintOne = tintOne;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Tint four uses bit 0x40 and tint six uses 0x20, the reverse of their order in the class; the
     * masks 0xc0 and 0xa0 in executeBindings follow these bits.
     */
    @Override
    public final void setTintFour(int tintFour) {
        this.mTintFour = tintFour;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setTintSix(int tintSix) {
        this.mTintSix = tintSix;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryTint(int secondaryTint) {
        this.mSecondaryTint = secondaryTint;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryTextColor(int primaryTextColor) {
        this.mPrimaryTextColor = primaryTextColor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags inside one synchronized block, so a setter running during
        // this pass sets its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads every field once up front. A group whose bit is clear is skipped, so its views
        // keep the last color applied to them.
        final int primaryTextColor = mPrimaryTextColor;
        final int secondaryTint = mSecondaryTint;
        final int cardColor = mCardColor;
        final int secondaryCardColor = mSecondaryCardColor;
        final int tintOne = mTintOne;
        final int tintSix = mTintSix;
        final int tintFour = mTintFour;

        // The primary text color bit (0x1) or a full invalidation (0x80) recolors the four main
        // text views. Example: after setCardColor alone the flags are 0x4, and 0x4 & 0x81 is 0, so
        // the texts are left alone.
        if ((dirtyFlags & 0x81L) != 0) {
            this.primaryText.setTextColor(primaryTextColor);
            this.secondaryText.setTextColor(primaryTextColor);
            this.tertiaryText.setTextColor(primaryTextColor);
            this.quaternaryText.setTextColor(primaryTextColor);
        }
        // image tints are only applied from API 21 on
        if ((dirtyFlags & 0x90L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tintOneImage.setImageTintList(ColorStateList.valueOf(tintOne));
        }
        // The secondary tint (0x2) drives five image tints and three text colors. The tints need
        // API 21 for setImageTintList, but the three text colors below are set on any API level.
        if ((dirtyFlags & 0x82L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tintTwoImage.setImageTintList(ColorStateList.valueOf(secondaryTint));
                this.tintThreeImage.setImageTintList(ColorStateList.valueOf(secondaryTint));
                this.tintFiveImage.setImageTintList(ColorStateList.valueOf(secondaryTint));
                this.tintSevenImage.setImageTintList(ColorStateList.valueOf(secondaryTint));
                this.tintEightImage.setImageTintList(ColorStateList.valueOf(secondaryTint));
            }
            this.secondaryTextTwo.setTextColor(secondaryTint);
            this.tertiaryTextTwo.setTextColor(secondaryTint);
            this.quaternaryTextTwo.setTextColor(secondaryTint);
        }
        // The card color (0x4) paints only the primary card; the other three cards take the
        // secondary card color (0x8).
        if ((dirtyFlags & 0x84L) != 0) {
            this.cardPrimary.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.cardSecondary.setCardBackgroundColor(secondaryCardColor);
            this.cardTertiary.setCardBackgroundColor(secondaryCardColor);
            this.cardQuaternary.setCardBackgroundColor(secondaryCardColor);
        }
        // Example: setTintFour sets 0x40, and 0x40 & 0xc0 is 0x40, so tint four is applied, while
        // 0x40 & 0xa0 is 0, so tint six is left untouched.
        if ((dirtyFlags & 0xc0L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tintFourImage.setImageTintList(ColorStateList.valueOf(tintFour));
        }
        if ((dirtyFlags & 0xa0L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tintSixImage.setImageTintList(ColorStateList.valueOf(tintSix));
        }
    }

    /**
     * Calls the setter that matches the variable id and returns true, or returns false for an
     * unknown id. The value is cast to Integer and unboxed, so a non-Integer value throws
     * ClassCastException and null throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.tintOne == variableId) {
            setTintOne((Integer) variable);
        } else if (BR.tintFour == variableId) {
            setTintFour((Integer) variable);
        } else if (BR.tintSix == variableId) {
            setTintSix((Integer) variable);
        } else if (BR.secondaryTint == variableId) {
            setSecondaryTint((Integer) variable);
        } else if (BR.primaryTextColor == variableId) {
            setPrimaryTextColor((Integer) variable);
        } else if (BR.cardColor == variableId) {
            setCardColor((Integer) variable);
        } else if (BR.secondaryCardColor == variableId) {
            setSecondaryCardColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
