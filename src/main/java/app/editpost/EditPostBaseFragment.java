/*
 * Base class for the edit-post fragment that adds Dagger Hilt injection to a data-binding fragment
 * built on fragment_edit_post. The first attach creates one context wrapper bound to this fragment
 * and lazily creates a FragmentComponentManager under a lock. The component it returns is cast to
 * EditPostFragmentInjector to inject once. getContext and the layout inflater both hand out
 * wrappers of this fragment, and the default ViewModel factory comes from ViewModelFactorySupport.
 */
package app.editpost;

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

public abstract class EditPostBaseFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper and never cleared here, so it keeps the first host
     * context; onAttach(Activity) checks that a later attach reaches that same activity.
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

    public EditPostBaseFragment() { super(R.layout.fragment_edit_post); }

    /**
     * Returns null only while the framework has no context and isParentContextFlag is false, as
     * before the first attach; otherwise it returns the wrapper, creating it on demand.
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
        // Holds when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // with a different activity the old wrapper would stay in place.
        AppConfig.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // both overloads can run for one attach; setting injected first lets only one of them
        // inject.
        if (!injected) {
            injected = true;
            EditPostFragmentInjector injector = (EditPostFragmentInjector) generatedComponent();
            EditPostFragment fragment = (EditPostFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EditPostFragmentInjector injector = (EditPostFragmentInjector) generatedComponent();
            EditPostFragment fragment = (EditPostFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Works only on the first call, while contextWrapper is null; the flag is read from that same
     * host context then and never refreshed.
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
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops racing threads from creating two managers.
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
