/*
 * Observer shared by two MainActivity settings and chosen by kind: kind 0 watches the app theme,
 * and any other kind watches the default SCP sort field. Each emitted value is compared with !=
 * against the field MainActivity holds, and the activity is recreated only when they differ.
 */
package app.hilt.main;

import androidx.lifecycle.Observer;

import com.ralvovia.scp_001.app.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import scp.ScpSortField;

import themes.AppTheme;

/** Recreates the activity when an observed setting no longer matches the one it started with. */
public final class ThemeSortObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public ThemeSortObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 selects the theme branch; every other kind goes to the sort-field branch.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                AppTheme newTheme = (AppTheme) obj;
                // Reading this static field makes sure MainActivity's class is initialized before
                // the checks.
                int classInit = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppTheme currentTheme = mainActivity.currentTheme;
                // An unset theme throws through the Kotlin helper, which always throws, so throw
                // null is never reached.
                if (currentTheme == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentTheme");
                    throw null;
                }
                // Example: field holds theme A; receiving B recreates the activity, receiving A
                // does nothing.
                if (currentTheme != newTheme) {
                    mainActivity.recreate();
                    return;
                }
                return;
            default:
                MainActivity hostActivity = this.activity;
                ScpSortField newSortField = (ScpSortField) obj;
                int classInitValue = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                ScpSortField currentSortField = hostActivity.currentDefaultScpSortField;
                // Same rule for the sort field: unset throws, and a different reference recreates
                // the activity.
                if (currentSortField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDefaultScpSortField");
                    throw null;
                }
                if (currentSortField != newSortField) {
                    hostActivity.recreate();
                    return;
                }
                return;
        }
    }
}
