/*
 * Base activity that wires dependency injection. Its constructor registers
 * ActivityInjectionCallback, so injection runs when the context becomes ready, and
 * generatedComponent lazily creates a single ActivityComponentManager behind a double-checked
 * lock. The default ViewModel factory wraps a saved-state factory in InjectingViewModelFactory,
 * using parts fetched through an entry point.
 */
package app.hilt.main;

import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.InjectingViewModelFactory;
import viewmodel.ViewModelFactorySupport;

public abstract class HiltBaseActivity extends CompatActivity implements GeneratedComponentManager {
    /** Lock guarding the lazy, double-checked creation of {@link #componentManager}. */
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManager;

    /** Set once the activity has been injected, so that injection runs only once. */
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so the listener exists before the context can become
        // ready.
        addContextReadyListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager is set; the inner check keeps two
        // threads from each creating one.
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
        ViewModelFactorySupport.FactoryParts builder = EntryPoints.get(this, ViewModelFactorySupport.ActivityEntry.class).factoryParts();
        // getClass() throws NullPointerException if the entry point returned no factory parts.
        builder.getClass();
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        // A SavedStateViewModelFactory is built only when the framework gives no default factory;
        // the intent extras, or null without an intent, act as its default arguments.
        ViewModelProvider.Factory factory = defaultFactory == null ? new SavedStateViewModelFactory(builder.application, this, bundle) : defaultFactory;
        return new InjectingViewModelFactory(this, bundle, builder.keySet, factory, builder.componentBuilder);
    }
}
