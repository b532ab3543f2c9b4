package app.hilt.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /** Lock guarding the lazy, double-checked creation of {@link #componentManager}. */
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManager;

    /** Set once the activity has been injected, so that injection runs only once. */
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so injection runs as soon as the activity's context
        // becomes ready.
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the volatile read skips the lock once the manager exists, and the second
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt view models come from the activity component's factory; others from the default.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
