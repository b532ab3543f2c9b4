package login

/** The fragment component's entry point that injects the login screen. */
interface LoginFragmentInjector {
    fun injectLoginFragment()
}
