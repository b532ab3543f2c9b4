/*
 * Adds Hilt field injection and a Hilt-wrapped context to a data-binding fragment on the
 * fragment_posts layout. Whichever attach callback, D or E, runs first creates the wrapper and
 * asks the lazily built component, as a PostsFragmentInjector, to inject this fragment; the
 * injected flag blocks any repeat. Afterwards r() returns the wrapper and J inflates through it.
 * Subclasses must be PostsFragment, or the injection cast fails.
 */
package app.posts2;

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
public abstract class HiltPostsFragment<T extends ViewDataBinding> extends BindingFragment<T>
    implements GeneratedComponentManager<Object> {
  // Wraps the base Context so the fragment's component can be resolved from it.
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  /**
   * Set only together with the wrapper, from Hilt's get-context-fix flag; true lets r() return the
   * wrapper after the base context becomes null.
   */
  public boolean hasAttachedContext;

  // Lazily created component manager.
  public volatile FragmentComponentManager componentManager;

  // The lock to make sure the field is created in a thread-safe manner when requested.
  public final Object componentLock = new Object();
  /**
   * One-shot guard shared by D and E.
   */
  public boolean injected = false;

  public HiltPostsFragment() {
    super(R.layout.fragment_posts);
  }

  @Override
  public final void D(Activity activity) {
    T = true;
    ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
    // The fragment must not be re-attached to a different activity.
    AppConfig.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Creating the wrapper only after the check means a first attach, with no wrapper yet, passes
    // it.
    verifyHiltContext();
    if (!injected) {
      injected = true;
      ((PostsFragmentInjector) generatedComponent()).inject((PostsFragment) this);
    }
  }

  @Override
  public final void E(Context context) {
    super.E(context);
    verifyHiltContext();
    if (!injected) {
      injected = true;
      ((PostsFragmentInjector) generatedComponent()).inject((PostsFragment) this);
    }
  }

  // Inflates views with the Hilt-wrapped context.
  @Override
  public final LayoutInflater J(Bundle savedInstanceState) {
    LayoutInflater standardInflater = super.J(savedInstanceState);
    // The cloned inflater carries a wrapper built from the standard inflater and this fragment, so
    // inflated views see the Hilt context.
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
    // A volatile field plus a second null check under componentLock: at most one manager is
    // created, and later calls read it without locking.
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
    // Hilt's fragment factory layered over the default one, for injected view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.i());
  }

  @Override
  public final Context r() {
    // With no base context and the flag false this returns null; otherwise it returns the wrapper,
    // created here if still missing.
    if (super.r() == null && !hasAttachedContext) {
      return null;
    }
    verifyHiltContext();
    return contextWrapper;
  }
}
