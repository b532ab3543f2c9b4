package deleteaccount

/** The fragment component's entry point that injects the account deletion screen. */
interface DeleteAccountFragmentInjector {
    fun injectDeleteAccountFragment()
}
