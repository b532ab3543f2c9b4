/*
 * Binds the nickname input, which is a LinearLayoutCompat holding an included icon binding and an
 * edit text. It has no variables: setVariable returns false for every id, and the only dirty bit
 * is the full bind from l(). On that bit f() loads the edit drawable into the icon, and each pass
 * then calls g() on the icon binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;
import res.Drawables;

public final class NicknameInputBinding extends SingleViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps R.id.layout_edit_text_nickname to slot 2 so mapBindings finds that edit text by id
     * rather than by tag.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    public final IconBindingBase iconInput;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
            0,
            new String[] {"component_icon_edit_text"},
            new int[] {1},
            new int[] {R.layout.component_icon_edit_text}
        );

        VIEW_IDS = new SparseIntArray();
        // Slot 2 is then passed to the base class as its AppCompatEditText.
        VIEW_IDS.put(R.id.layout_edit_text_nickname, 2);

    }

    public NicknameInputBinding(View view, DataBindingComponent component) {
        // Slot 0 is the container, slot 1 the included icon binding, and slot 2 the edit text
        // found through VIEW_IDS.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    private NicknameInputBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatEditText) bindings[2]);

        this.iconInput = (IconBindingBase) bindings[1];
        if (this.iconInput != null) {
            this.iconInput.k = this;
        }

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        Drawable contextDrawable;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Context context = null;

        // Bit 1 is the only bit l() sets, so the icon is loaded only on a full bind.
        final boolean hasIcon = (dirtyFlags & 1) != 0;

        if (hasIcon) {
            context = this.e_4.getContext();
            contextDrawable = Drawables.load(context, R.drawable.ic_edit);
            this.iconInput.setIcon(contextDrawable);
        }

        this.iconInput.g();
    }

    /**
     * True if this binding has pending bits or else the icon binding reports pending work.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (iconInput.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        // Also calls l() on the icon binding, so both rebind.
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }

        this.iconInput.l();

        super.q();
    }

    /**
     * This layout declares no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean o(int id, int number, Object object) {
        return false;
    }
}
