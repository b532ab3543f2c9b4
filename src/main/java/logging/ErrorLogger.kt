package logging

import timber.log.Timber

/** Logs a failure of a service call before it is handed to the error handler. */
object ErrorLogger {
    fun log(error: Throwable) = Timber.e(error)
}
