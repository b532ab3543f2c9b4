/*
 * Function that does nothing when invoked and holds no state.
 */
package app.posts.actions

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
