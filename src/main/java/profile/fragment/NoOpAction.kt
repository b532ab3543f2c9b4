/*
 * An action that does nothing when run, for inert menu entries.
 */
package profile.fragment

class NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
