package app.logging

import timber.log.Timber

/** Logs a failure before it is reported. */
fun logError(error: Throwable) = Timber.e(error)
