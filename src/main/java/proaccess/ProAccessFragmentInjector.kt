package proaccess

/** The fragment component's entry point that injects the pro-access screen's navManager. */
interface ProAccessFragmentInjector {
    fun inject(fragment: ProAccessFragment)
}
