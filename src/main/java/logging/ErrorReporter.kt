package logging

import timber.log.Timber

/** Reports a failure that is swallowed (logged only). */
object ErrorReporter {
    fun report(error: Throwable) = Timber.e(error)
}
