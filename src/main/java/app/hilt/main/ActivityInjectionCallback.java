/*
 * Listener that each HiltBaseActivity registers from its constructor; when the context becomes
 * ready, it injects the activity through its generated component.
 */
package app.hilt.main;

import com.ralvovia.scp_001.app.activities.MainActivity;

import contextaware.ContextReadyListener;

/** Injects {@link MainActivity} once, when its {@link HiltBaseActivity} context becomes ready. */
public final class ActivityInjectionCallback implements ContextReadyListener {
    public final HiltBaseActivity activity;

    public ActivityInjectionCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady() {
        HiltBaseActivity base = activity;
        // injected is set before injecting, so a repeated ready callback does nothing; the cast
        // throws ClassCastException unless the host is a MainActivity.
        if (!base.injected) {
            base.injected = true;
            ((MainActivityInjector) base.generatedComponent()).injectMainActivity((MainActivity) base);
        }
    }
}
