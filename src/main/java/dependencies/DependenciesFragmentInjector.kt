package dependencies

/** The fragment component's entry point that injects the licences screen. */
interface DependenciesFragmentInjector {
    fun injectDependenciesFragment()
}
