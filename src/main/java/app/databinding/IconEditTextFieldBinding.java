package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ralvovia.scp_001.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;

/**
 * Icon plus edit text. Bits: 0x1 text set, 0x2 full rebind. Text is written on mask 3; the
 * listener and icon only on mask 2.
 */
public final class IconEditTextFieldBinding extends IconEditTextBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(3);

    /**
     * Copies what was typed into the text property through setText, which marks bit 0x1 for the
     * next pass.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final java.lang.String textValue = TextViewBindingAdapter.getTextString(editText);
            final java.lang.String textValue1 = text;
            setText(textValue);
        }

    };

    public long dirtyFlags = -1L;

    public final IconBindingBase inputLayout;

    static {
        // One included icon layout in slot 2 under the root in slot 0, three slots in all.
        includes.setIncludes(0, new String[]{"component_icon_edit_text"}, new int[]{2}, new int[]{R.layout.component_icon_edit_text});
    }

    public IconEditTextFieldBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, null));
    }

    private IconEditTextFieldBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1]);

        editText.setTag(null);

        inputLayout = (IconBindingBase) bindings[2];
        if (inputLayout != null) {
            setContainedBinding(inputLayout);
        }

        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textValue = text;
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.editText, (textValue));
        }
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, (textWatcher));
            // The icon is fixed and only a full rebind sets it.
            this.inputLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_username));
        }
        // The included layout is processed on every pass.
        executeBindingsOn(this.inputLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.inputLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int type) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.username == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
