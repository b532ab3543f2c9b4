package createpost

/** The fragment component's entry point that injects the new-post screen. */
interface CreatePostFragmentInjector {
    fun injectCreatePostFragment()
}
