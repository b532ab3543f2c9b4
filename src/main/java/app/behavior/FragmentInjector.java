/*
 * Contract through which the Hilt component injects a BehaviorFragment's dependencies.
 */
package app.behavior;

public interface FragmentInjector {
  void inject(BehaviorFragment behaviorFragment);
}
