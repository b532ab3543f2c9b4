package texts

/**
 * Texts shipped with the app.
 */
object StaticTexts {
    /** The community guidelines shown from the new-post and edit-post screens (Markdown). */
    @JvmStatic
    fun guidelines(): String = """
        ## Community Guidelines
        Posts and comments are seen by every member, so keep them readable and kind.

        - Stay on topic: posts are about the archive, its articles and its stories.
        - Be respectful: no harassment, hate or personal attacks.
        - No spam, advertising or repeated posts.
        - Share only images you may share, and mark spoilers in the title.

        Posts are uploaded as pending; drafts stay visible only to you. Use **Report** on a post or
        comment that breaks these rules.
    """.trimIndent()
}
