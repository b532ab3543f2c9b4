package emailupdate

/** The fragment component's entry point that injects the e-mail change screen. */
interface EmailUpdateFragmentInjector {
    fun injectEmailUpdateFragment()
}
