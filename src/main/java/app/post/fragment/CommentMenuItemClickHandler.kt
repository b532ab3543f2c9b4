/*
 * Turns a tapped comment-menu position into its paired Action and runs it.
 */
package app.post.fragment

import app.util.Action
import app.util.Transform

class CommentMenuItemClickHandler(
    private val actions: List<Pair<String, Action>>
) : Transform<Int, Unit> {

    override fun invoke(position: Int) {
        // A position outside the list throws IndexOutOfBoundsException.
        actions[position].second()
    }
}
