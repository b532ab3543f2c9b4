/*
 * Observer shared by two MainActivity settings and chosen by kind: kind 1 watches the default
 * launch tab, and any other kind, including 0, watches a Boolean toggle. When the emitted value
 * differs from the field MainActivity holds, the activity is recreated.
 */
package app.hilt.main;

import androidx.lifecycle.Observer;

import com.ralvovia.scp_001.app.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import tabs.AppLaunchTab;

/** Recreates the activity when an observed setting no longer matches the one it started with. */
public final class StartupObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public StartupObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Here 1 picks the tab branch, unlike the sibling observers where 0 is the special
            // case.
            case 1:
                MainActivity mainActivity = this.activity;
                AppLaunchTab newTab = (AppLaunchTab) obj;
                int classInit = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppLaunchTab currentTab = mainActivity.currentDefaultAppLaunchTab;
                // An unset tab field throws through the Kotlin helper; the throw null is never
                // reached.
                if (currentTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDefaultAppLaunchTab");
                    throw null;
                }
                if (currentTab != newTab) {
                    mainActivity.recreate();
                    return;
                }
                return;
            default:
                MainActivity hostActivity = this.activity;
                Boolean newValue = (Boolean) obj;
                int classInitValue = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                // areEqual compares by equals and accepts null on either side, so there is no
                // unset check: null against null leaves the activity alone, and null against true
                // recreates it.
                if (!Intrinsics.areEqual(hostActivity.currentToggleState, newValue)) {
                    hostActivity.recreate();
                    return;
                }
                return;
        }
    }
}
