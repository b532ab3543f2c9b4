/*
 * Wraps the main activity layout, which has no variables or expressions. The constructor only
 * picks the root, progress bar, container and navigation bar out of the mapped array. pendingFlags
 * just records that a rebind is owed until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvovia.scp_001.R;

/**
 * Implementation binding class for the main activity layout
 *
 * <p>Allow binding</p>
 *
 */
public final class MainActivityBindingImpl extends MainActivityBindingBase {

    /** Sparse array for binding id */
    public static final SparseIntArray viewIdMap;

    // bit flag
    public long pendingFlags = -1;

    /**
     *
     * @param view the root view of the layout
     * @param component the binding component
     */
    public MainActivityBindingImpl(View view, DataBindingComponent component) {
        // Four slots: 0 is the root CoordinatorLayout, and 1 to 3 are the progress bar, main
        // container and navigation bar, placed there by viewIdMap.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private MainActivityBindingImpl(View view, DataBindingComponent component, Object[] objs) {
        super(component, view, (BottomNavigationView) objs[3], (ProgressBar) objs[1]);

        FrameLayout container = (FrameLayout) objs[2];
        CoordinatorLayout containerLayout = (CoordinatorLayout) objs[0];
        containerLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Class initialization {@code <clinit>} */
    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_bar, 1);
        viewIdMap.put(R.id.main_container, 2);
        viewIdMap.put(R.id.nav_bar, 3);
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            // With nothing bound, executing only clears the flags, so hasPendingBindings turns
            // false.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps the binding marked as pending until the next executeBindings.
            this.pendingFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public final boolean o(int localFieldIndex, int changeFlags, Object model) {
        // No fields are observed, so every index returns false.
        switch (localFieldIndex) {
            case 0:
                return false;
        }
        return false;
    }
}
