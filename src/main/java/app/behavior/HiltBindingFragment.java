/*
 * Gives a data-binding fragment using the fragment_behavior layout Hilt field injection and a
 * Hilt-wrapped context. The attach callbacks D and E both build the wrapper, then have the lazily
 * created component inject the fragment once. r() hands out that wrapper and J inflates views
 * through it. The concrete class must be a BehaviorFragment, since injection casts this to it.
 */
package app.behavior;

import config.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.compat.BindingFragment;
import com.ralvovia.scp_001.R;
import app.hilt.compat.ViewComponentManager$FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt injection base built on BindingFragment rather than Fragment.
 */
public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BindingFragment<T>
    implements GeneratedComponentManager<Object> {
  // Wraps the base Context so the fragment's component can be resolved from it.
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  /**
   * Result of the Hilt get-context-fix flag check; when true, r() keeps returning the wrapper
   * after the base context is gone.
   */
  public boolean hasAttachedContext;

  // Lazily created component manager.
  public volatile FragmentComponentManager componentManager;

  // The lock to make sure the field is created in a thread-safe manner when requested.
  public final Object componentLock = new Object();

  /**
   * Stops a second injection when both D and E run.
   */
  public boolean injected = false;

  public HiltBindingFragment() {
    super(R.layout.fragment_behavior);
  }

  @Override
  public final void D(Activity activity) {
    T = true;
    ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
    // The fragment must not be re-attached to a different activity.
    AppConfig.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Builds the wrapper on first attach, so the check above compares activities only on later
    // attaches.
    verifyHiltContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((BehaviorFragment) this);
    }
  }

  @Override
  public final void E(Context context) {
    super.E(context);
    verifyHiltContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((BehaviorFragment) this);
    }
  }

  // Inflates views with the Hilt-wrapped context.
  @Override
  public final LayoutInflater J(Bundle savedInstanceState) {
    LayoutInflater standardInflater = super.J(savedInstanceState);
    // Views inflated for this fragment get the Hilt wrapper as their context, not the plain one.
    return standardInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(standardInflater, this));
  }

  // Creates the wrapped context once.
  public final void verifyHiltContext() {
    if (contextWrapper == null) {
      Context baseContext = super.r();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
      hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.r());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
  public final ViewModelProvider.Factory i() {
    // Wraps the default factory with Hilt's so view models can be injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.i());
  }

  @Override
  public final Context r() {
    // Null once the base context is gone, unless the flag above is true; in that case the wrapper
    // already exists.
    if (super.r() == null && !hasAttachedContext) {
      return null;
    }
    verifyHiltContext();
    return contextWrapper;
  }
}
