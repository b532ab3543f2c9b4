/*
 * Runs the Action half of the post-menu entry at a tapped position.
 */
package app.post.fragment

import app.util.Action
import app.util.Transform

class PostMenuItemClickHandler(
    private val actions: List<Pair<String, Action>>
) : Transform<Int, Unit> {

    override fun invoke(position: Int) {
        // An out-of-range position throws IndexOutOfBoundsException before any action runs.
        val action = actions[position]
        action.second()
    }
}
