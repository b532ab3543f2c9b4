package parsing

import app.model.user.UserRef
import post.Post

/**
 * Turns a Markdown text of the app into the posts a local page shows: here one untitled post.
 */
object ContentParser {
    @JvmStatic
    fun parse(text: String): List<Post> = listOf(Post("", UserRef(false, "", null), "", text))
}
