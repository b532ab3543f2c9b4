package logging

import timber.log.Timber

/** Logs a failure before it is reported. */
object ErrorLog {
    fun log(error: Throwable) = Timber.e(error)
}
