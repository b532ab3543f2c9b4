package app.behavior

/** The fragment component's injector for BehaviorFragment, under the name FragmentInjectorBase implements. */
interface BehaviorFragmentInjector : FragmentInjector
