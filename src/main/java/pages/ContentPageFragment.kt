package pages

import android.os.Bundle
import android.view.View
import app.localposts.LocalPostsFragment
import post.Post

/**
 * A page of the app's own text (e.g. the guidelines), shown as a local page: `title` is its
 * toolbar title and `content` its posts.
 */
open class ContentPageFragment : LocalPostsFragment() {
    @JvmField
    var title: String? = null

    @JvmField
    var content: List<Post>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        passedTitle = passedTitle ?: title
        posts = posts ?: content
        super.onViewCreated(view, savedInstanceState)
    }
}
