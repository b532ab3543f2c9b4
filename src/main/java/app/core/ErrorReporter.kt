package app.core

/**
 * Turns a failed call into the exception that screens show. It always throws, so a service's
 * catch branch can end with it.
 */
interface ErrorReporter {
    fun report(error: Throwable): Nothing

    fun handle(error: Throwable): Nothing = report(error)

    fun handleError(error: Throwable): Nothing = report(error)
}
