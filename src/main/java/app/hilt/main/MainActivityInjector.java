package app.hilt.main;

import com.ralvovia.scp_001.app.activities.MainActivity;

/** Component entry point that injects {@link MainActivity}. */
public interface MainActivityInjector {
    /**
     * Called at most once per activity, guarded by the injected flag.
     */
    void injectMainActivity(MainActivity activity);
}
