package advancedaccount

/** The fragment component's entry point that injects the advanced settings screen. */
interface AdvancedAccountFragmentInjector {
    fun injectAdvancedAccountFragment()
}
