package app.posts2;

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
public abstract class HiltPostsFragment<T extends ViewDataBinding> extends BindingFragment<T>
    implements GeneratedComponentManager {
  // Wraps the base Context so the fragment's component can be resolved from it.
  public ContextWrapper contextWrapper;
  /**
   * Set once, when the wrapper is built. While true, r() returns the wrapper even after the base
   * context goes null.
   */
  public boolean hasAttachedContext;

  // Lazily created component manager.
  public volatile FragmentComponentManager componentManager;

  // The lock to make sure the field is created in a thread-safe manner when requested.
  public final Object componentLock = new Object();
  /**
   * D and E both attempt injection, so this flag makes sure the fragment is injected only once.
   */
  public boolean injected = false;

  public HiltPostsFragment() {
    super(R.layout.fragment_posts);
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
      // Marking the flag first means a nested attach call cannot inject again.
      injected = true;
      ((PostsFragmentInjector) generatedComponent()).inject((PostsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    verifyHiltContext();
    if (!injected) {
      injected = true;
      ((PostsFragmentInjector) generatedComponent()).inject((PostsFragment) this);
    }
  }

  // Inflates views with the Hilt-wrapped context.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater standardInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater on every call. It is separate from the
    // contextWrapper field.
    return standardInflater.cloneInContext(FragmentComponentManager.createContextWrapper(standardInflater, this));
  }

  // Creates the wrapped context once.
  public final void verifyHiltContext() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      // This is evaluated only on the first creation of the wrapper and never refreshed
      // afterwards.
      hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // This is double-checked creation. The outer check skips the lock on later calls, and the
    // inner check prevents a second manager. The volatile field publishes the finished object.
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
    // This yields null only if no context was attached and the flag is false. In every other case
    // it returns the wrapper, creating it first if needed.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    verifyHiltContext();
    return contextWrapper;
  }
}
