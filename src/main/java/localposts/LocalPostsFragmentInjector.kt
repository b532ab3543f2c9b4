package localposts

/** The fragment component's entry point that injects the local pages. */
interface LocalPostsFragmentInjector {
    fun injectLocalPostsFragment()
}
