/*
 * Sizes the header's text from a PreferenceStore. setModel stores the model and sets a dirty bit,
 * and executeBindings reads the model's text size and applies it to scaleText.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import managers.PreferenceStore;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

public final class TableHeaderBindingImpl extends TableHeaderBinding {

    /**
     * Bits: 0x1 new model, 0x2 full invalidate. The constructor's invalidateAll replaces the -1
     * start value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public TableHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        scaleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.prefStore == variableId) setModel((PreferenceStore) variable);
        else return false;
        return true;
    }

    /**
     * No LiveData or other field is observed, so there are no local ids to handle.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) { return false; }

    @Override
    public final void setModel(PreferenceStore Model) {

        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float scaleF = 0;
        PreferenceStore model = this.mModel;


        // Either bit triggers the read; with a null model, scaleF stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model text size
                    scaleF = model.getTextSize(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value is taken as pixels, and a null
            // model sets a size of 0 px. Example: getTextSize(2) returning 42f gives 42 px text.
            this.scaleText.setTextSize(0, scaleF);
        }
    }
}
