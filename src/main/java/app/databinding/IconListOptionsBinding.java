/*
 * Binds a list row that shows a label, a caller-supplied icon in the first included icon slot and
 * a fixed chevron in the second. A click on the whole row runs a caller-supplied action. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings copies
 * and clears the bits under the lock, then updates only the views whose bits are set before
 * flushing both child bindings. The action is never pushed into a view: the row's click listener
 * reads it when the click arrives.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import adapters.BindingAdapters;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import kotlin.jvm.functions.Function0;
import resources.DrawableResources;

public final class IconListOptionsBinding extends ListOptionBinding implements ClickListener.ClickCallback {
    public final IconBinding firstOptionBinding;
    public final LinearLayoutCompat container;
    public final IconBinding secondOptionBinding;
    public final AppCompatTextView label;
    /**
     * Bits: 0x1 title, 0x2 icon, 0x4 action, 0x8 full invalidation; the initial -1 keeps the
     * binding pending until invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickListener;

    /**
     * Four slots: the root container in slot 0, the label in slot 1, and two copies of the icon
     * option layout in slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    static {
        INCLUDES.setIncludes(0, new String[] {"component_icon_list_option", "component_icon_list_option"},
                new int[] {2, 3},
                new int[] {R.layout.component_icon_list_option, R.layout.component_icon_list_option});
    }

    public IconListOptionsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private IconListOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.firstOptionBinding = ((IconBinding) bindings[2]);
        setContainedBinding(firstOptionBinding);
        this.container = ((LinearLayoutCompat) bindings[0]);
        this.container.setTag(null);
        this.secondOptionBinding = ((IconBinding) bindings[3]);
        setContainedBinding(secondOptionBinding);
        this.label = ((AppCompatTextView) bindings[1]);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 is passed back to invokeClickCallback, which does not check the id because
        // this is the only listener.
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (firstOptionBinding.hasPendingBindings()) return true;
        if (secondOptionBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 8L; }
        firstOptionBinding.invalidateAll();
        secondOptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String textValue = title;
        Drawable iconValue = icon;

        // 0xa is icon or full invalidation, so a title-only change (0x1) leaves the first icon
        // untouched.
        if ((0xaL & flags) != 0L) {
            firstOptionBinding.setIcon(iconValue);
        }
        // The click listener and the chevron are constant, so they are set only on full
        // invalidation; setAction sets 0x4, which no branch tests, and still takes effect because
        // the click reads the current action.
        if ((0x8L & flags) != 0L) {
            container.setOnClickListener(clickListener);
            secondOptionBinding.setIcon(DrawableResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
        }
        // 0x9 covers title or full invalidation; for example, flags 0x3 (title and icon) run both
        // this branch and the icon branch.
        if ((0x9L & flags) != 0L) {
            BindingAdapters.setText(label, textValue);
        }
        this.firstOptionBinding.executePendingBindings();
        this.secondOptionBinding.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstOptionBinding.setLifecycleOwner(lifecycleOwner);
        secondOptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invokeClickCallback(int callbackId) {
        Function0<?> actionValue = action;
        // A null action makes the click a no-op.
        if (actionValue != null) {
            actionValue.invoke();
        }
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setAction(Function0<?> action) {

        this.action = action;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three known variable ids; each goes through its setter so
        // dirty bits and change notifications stay in step.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        } else if (BR.onClick == variableId) {
            setAction((Function0<?>) variable);
        } else {
            return false;
        }
        return true;
    }
}
