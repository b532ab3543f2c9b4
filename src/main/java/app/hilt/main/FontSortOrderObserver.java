/*
 * Observer shared by two MainActivity settings and chosen by kind: kind 0 watches the app font
 * size, and any other kind watches the default SCP sort order. Each emitted value is compared with
 * != against the matching field on MainActivity, and the activity is recreated only when they
 * differ.
 */
package app.hilt.main;

import androidx.lifecycle.Observer;

import com.ralvovia.scp_001.app.activities.MainActivity;

import fonts.FontSize;

import kotlin.jvm.internal.Intrinsics;

import sorting.SortOrder;

/** Recreates the activity when an observed setting no longer matches the one it started with. */
public final class FontSortOrderObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public FontSortOrderObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 selects the font branch; every other kind, not just 1, takes the sort-order
        // branch.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                FontSize newFontSize = (FontSize) obj;
                // Reading this static field makes sure MainActivity's class is initialized before
                // the checks run.
                int classInit = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                FontSize currentFontSize = mainActivity.currentAppFontSize;
                // An unset field is an error: the Kotlin helper always throws for the
                // uninitialized property, so the throw null after it is never reached.
                if (currentFontSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentAppFontSize");
                    throw null;
                }
                // Example: field holds value A; receiving B recreates the activity, receiving A
                // again returns without effect.
                if (currentFontSize != newFontSize) {
                    mainActivity.recreate();
                    return;
                }
                return;
            default:
                MainActivity hostActivity = this.activity;
                SortOrder newSortOrder = (SortOrder) obj;
                int classInitValue = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                SortOrder currentSortOrder = hostActivity.currentDefaultScpSortOrder;
                if (currentSortOrder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDefaultScpSortOrder");
                    throw null;
                }
                // Same reference comparison as the font branch, using the stored sort order.
                if (currentSortOrder != newSortOrder) {
                    hostActivity.recreate();
                    return;
                }
                return;
        }
    }
}
