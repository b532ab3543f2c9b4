/*
 * Does nothing when run; the sort menu pairs it with its blank separator entry.
 */
package app.posts.actions

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
