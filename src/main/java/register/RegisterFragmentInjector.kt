package register

/** The fragment component's entry point that injects the register screen. */
interface RegisterFragmentInjector {
    fun injectRegisterFragment()
}
