package editpostcomment

/** The fragment component's entry point that injects the edit-comment screen. */
interface EditPostCommentFragmentInjector {
    fun injectEditPostCommentFragment()
}
