/*
 * Observer shared by two MainActivity settings and chosen by kind: kind 0 watches the SCP font
 * size, and any other kind watches whether SCP images are loaded. Each new value is compared with
 * != against the matching field on MainActivity, and the activity is recreated only on a mismatch.
 */
package app.hilt.main;

import androidx.lifecycle.Observer;

import com.ralvovia.scp_001.app.activities.MainActivity;

import fonts.FontSize;

import kotlin.jvm.internal.Intrinsics;

import scp.LoadScpImages;

/** Recreates the activity when an observed setting no longer matches the one it started with. */
public final class ScpFontImageObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public ScpFontImageObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 picks the SCP font branch; every other kind falls through to the image-loading
        // branch.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                FontSize newFontSize = (FontSize) obj;
                // Reading this static field makes sure MainActivity's class is initialized first.
                int classInit = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                FontSize currentFontSize = mainActivity.currentScpFontSize;
                // The Kotlin helper always throws for the unset property, so the throw null below
                // it is never reached.
                if (currentFontSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentScpFontSize");
                    throw null;
                }
                // Example: field holds A; an emitted B triggers recreate, an emitted A returns
                // without effect.
                if (currentFontSize != newFontSize) {
                    mainActivity.recreate();
                    return;
                }
                return;
            default:
                MainActivity hostActivity = this.activity;
                LoadScpImages newLoadImages = (LoadScpImages) obj;
                int classInitValue = MainActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                LoadScpImages currentLoadImages = hostActivity.currentLoadScpImages;
                if (currentLoadImages == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLoadScpImages");
                    throw null;
                }
                // Same reference comparison for the stored image-loading choice; an unset field
                // throws, as in the font branch.
                if (currentLoadImages != newLoadImages) {
                    hostActivity.recreate();
                    return;
                }
                return;
        }
    }
}
