package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.OnRebindCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * The base of the app's bindings, on databinding-runtime 9.0.0. The bindings call and override the
 * runtime's members under the short names declared here (j, l, f, o, q, ...), each of which hands
 * on to the runtime's own member. A binding overrides either the short or the runtime's form of
 * each abstract member.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    /** The root view (the runtime's mRoot). */
    protected final View e_4;

    /**
     * The binding that includes this one (the runtime's mContainingBinding, which
     * setContainedBinding sets): rebinds and pending bindings go through it.
     */
    public ViewDataBinding k;

    /** The root view and the including binding under the runtime's own (private) names, as above. */
    protected final View mRoot;
    public ViewDataBinding mContainingBinding;

    /** How many bindings are running their bindings now: an included one called meanwhile runs at once. */
    private static int executing;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        e_4 = root;
        mRoot = root;
        countExecution();
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        e_4 = root;
        mRoot = root;
        countExecution();
    }

    private void countExecution() {
        addOnRebindCallback(new OnRebindCallback<ViewDataBinding>() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                executing++;
                return true;
            }

            @Override
            public void onCanceled(ViewDataBinding binding) {
                executing--;
            }

            @Override
            public void onBound(ViewDataBinding binding) {
                executing--;
            }
        });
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

    /** For a binding that overrides hasPendingBindings() under its real name (an includer asks j()). */
    public boolean j() {
        return hasPendingBindings();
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

    private ViewDataBinding containing() {
        return k != null ? k : mContainingBinding;
    }

    @Override
    protected void requestRebind() {
        if (containing() != null) {
            containing().requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /**
     * Called by an including binding while it runs its bindings (where the generated code runs
     * the included one's at once), this runs them now; otherwise they go through the including
     * binding, as the runtime does.
     */
    @Override
    public void executePendingBindings() {
        if (executing > 0) {
            executeBindingsOn(this);
        } else if (containing() != null) {
            containing().executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }

    /** setLifecycleOwner under its short name: a binding that overrides t hands the owner on to its included ones. */
    public void t(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        t(lifecycleOwner);
    }
}
