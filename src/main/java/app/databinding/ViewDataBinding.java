package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * The base of the app's bindings. They were written against the data-binding runtime with its
 * members under shrunk names (j, l, f, o, q, ...); this class joins those names to databinding-runtime
 * 9.0.0's own, so each binding runs on the real runtime as written. A binding overrides either the
 * shrunk or the real form of each abstract member.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    /** The root view (the runtime's mRoot). */
    protected final View e_4;

    /**
     * The binding that includes this one (the runtime's mContainingBinding, which
     * setContainedBinding sets): rebinds and pending bindings go through it.
     */
    public ViewDataBinding k;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        e_4 = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        e_4 = root;
    }

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    /** IncludedLayouts, with setIncludes as a(...). */
    public static class d_2 extends IncludedLayouts {
        public d_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    protected static Object[] n(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected static int i(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    protected static boolean r(Boolean value) {
        return safeUnbox(value);
    }

    @Override
    public boolean hasPendingBindings() {
        return j();
    }

    public boolean j() {
        throw new AbstractMethodError("hasPendingBindings");
    }

    @Override
    public void invalidateAll() {
        l();
    }

    public void l() {
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        f();
    }

    public void f() {
        throw new AbstractMethodError("executeBindings");
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return o(localFieldId, fieldId, object);
    }

    public boolean o(int localFieldId, int fieldId, Object object) {
        throw new AbstractMethodError("onFieldChange");
    }

    /** Executes this binding's pending bindings now, as the runtime does for an included one. */
    public void g() {
        executeBindingsOn(this);
    }

    protected void q() {
        requestRebind();
    }

    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean u(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    protected void requestRebind() {
        if (k != null) {
            k.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void executePendingBindings() {
        if (k != null) {
            k.executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }
}
