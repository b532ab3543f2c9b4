package createpostcomment

/** The fragment component's entry point that injects the new-comment screen. */
interface CreatePostCommentFragmentInjector {
    fun injectCreatePostCommentFragment()
}
