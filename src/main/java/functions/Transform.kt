package functions

/** A one-argument function: Kotlin's Function1 under the name the bindings' click handlers implement. */
interface Transform<in P, out R> : (P) -> R
