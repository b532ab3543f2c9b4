/*
 * Action that does nothing, for slots that need a () -> Unit.
 */
package app.post.fragment

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
