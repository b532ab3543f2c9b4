package app.posts.actions

/** The fragment component's entry point that injects the liked-posts list. */
interface PostActionsFragmentInjector {
    fun injectPostActionsFragment()
}
