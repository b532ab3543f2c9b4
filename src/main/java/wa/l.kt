package wa

/** Kotlin's Function1 under the shrunk name the bindings' handlers implement. */
interface l<in P, out R> : (P) -> R
