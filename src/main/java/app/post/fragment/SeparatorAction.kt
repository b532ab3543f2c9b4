/*
 * A single shared Action whose invocation does nothing.
 */
package app.post.fragment

import app.util.Action

object SeparatorAction : Action {
    override fun invoke() {}
}
