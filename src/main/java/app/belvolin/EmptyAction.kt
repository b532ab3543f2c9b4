/*
 * Function object whose invocation does nothing, for wherever a () -> Unit is required.
 */
package app.belvolin

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
