package functions

/** A two-argument action: Kotlin's Function2 under the name the bindings' handlers implement. */
interface BiAction<in A, in B, out R> : (A, B) -> R
