package app.post.fragment

import app.util.Action

/**
 * Does nothing; fills a slot where an Action is required.
 */
object NoOpAction2 : Action {
    override fun invoke() {}
}
