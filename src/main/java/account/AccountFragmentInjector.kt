package account

/** The fragment component's entry point that injects the account screen. */
interface AccountFragmentInjector {
    fun injectAccountFragment()
}
