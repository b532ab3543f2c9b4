package app.behavior;

import config.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;
import com.ralvovia.scp_001.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.ContextWrapper;

/**
 * Hilt injection base built on BindingFragment rather than Fragment.
 */
public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BindingFragment<T>
    implements GeneratedComponentManager {
  // Wraps the base Context so the fragment's component can be resolved from it.
  public ContextWrapper contextWrapper;
  /**
   * Set once, when the wrapper is built. While true, r() keeps returning the wrapper even if the
   * base context is gone.
   */
  public boolean hasAttachedContext;

  // Lazily created component manager.
  public volatile FragmentComponentManager componentManager;

  // The lock to make sure the field is created in a thread-safe manner when requested.
  public final Object componentLock = new Object();

  /**
   * Both D and E try to inject, so this flag keeps injection to one time.
   */
  public boolean injected = false;

  public HiltBindingFragment() {
    super(R.layout.fragment_behavior);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // The fragment must not be re-attached to a different activity.
    AppConfig.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    verifyHiltContext();
    if (!injected) {
      // The flag is raised before the inject call, so a re-entrant attach cannot inject a second
      // time.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((BehaviorFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    verifyHiltContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((BehaviorFragment) this);
    }
  }

  // Inflates views with the Hilt-wrapped context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater standardInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the inflater. The shared contextWrapper field is not
    // reused here.
    return standardInflater.cloneInContext(FragmentComponentManager.createContextWrapper(standardInflater, this));
  }

  // Creates the wrapped context once.
  public final void verifyHiltContext() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      // This is worked out only when the wrapper is first built. Later calls leave it unchanged.
      hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first null check avoids locking once the manager exists. The second, under the lock,
    // stops two threads from each creating one. Because the field is volatile, readers see a fully
    // built manager.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // This returns null only when no context was ever attached and the flag is false. Otherwise
    // the wrapper is created if needed and returned.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    verifyHiltContext();
    return contextWrapper;
  }
}
