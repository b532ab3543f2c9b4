/*
 * Base class for the password-update fragment, a data-binding fragment on fragment_pass_update
 * with Dagger Hilt injection added. The first attach builds a context wrapper tied to this
 * fragment and, through a lazily created FragmentComponentManager, casts the component to
 * PassUpdateFragmentInjector to inject a single time. getContext and the layout inflater return
 * wrappers of this fragment, and ViewModelFactorySupport supplies the default ViewModel factory.
 */
package app.passupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.ralvovia.scp_001.R;

import config.AppConfig;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.compat.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import hiltflags.GetContextFix;

import viewmodel.ViewModelFactorySupport;

public abstract class PassUpdateBaseFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and kept afterwards, so it holds the first host
     * context; onAttach(Activity) compares its activity with each new one.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even if the host context is gone.
    public boolean isParentContextFlag;

    /** Lock guarding the lazy, double-checked creation of {@link #componentManager}. */
    public final Object componentLock = new Object();

    // Cache the component manager.
    public volatile FragmentComponentManager componentManager;

    /** Set once the fragment has been injected, so that repeated attaches do not inject again. */
    public boolean injected = false;

    public PassUpdateBaseFragment() { super(R.layout.fragment_pass_update); }

    /**
     * Gives null only when the framework context is null and isParentContextFlag is false, as
     * before the first attach; in every other case it returns the wrapper, creating it if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isParentContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // super sets the flag the fragment framework checks for a super call.
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when there is no wrapper yet or its activity matches the attaching one, since
        // ensureContextWrapper never replaces an existing wrapper.
        AppConfig.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Androidx's onAttach(Context) calls this overload when hosted by an activity, so one
        // attach can run both; flipping injected first limits injection to one call.
        if (!injected) {
            injected = true;
            PassUpdateFragmentInjector injector = (PassUpdateFragmentInjector) generatedComponent();
            injector.injectPassUpdateFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PassUpdateFragmentInjector injector = (PassUpdateFragmentInjector) generatedComponent();
            injector.injectPassUpdateFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Does anything only while contextWrapper is null; the flag comes from the same host context
     * at that moment and is not updated later.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            isParentContextFlag = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after creation, and the inner
        // check ensures a single manager when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactorySupport.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
