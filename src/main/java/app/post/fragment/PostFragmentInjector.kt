package app.post.fragment

/** The fragment component's entry point that injects the post page. */
interface PostFragmentInjector {
    fun injectPostFragment()
}
