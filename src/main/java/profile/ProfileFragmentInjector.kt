package profile

/** The fragment component's entry point that injects the profile hub. */
interface ProfileFragmentInjector {
    fun injectProfileFragment()
}
