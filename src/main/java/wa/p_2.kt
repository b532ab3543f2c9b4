package wa

/** Kotlin's Function2 under the shrunk name the bindings' handlers implement. */
interface p_2<in A, in B, out R> : (A, B) -> R
