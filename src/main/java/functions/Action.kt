package functions

/** A no-argument action: Kotlin's Function0 under the name the bindings' row actions implement. */
interface Action<out R> : () -> R
