package errors

/** The services name the error reporter under these names. */
typealias ErrorReporter = app.core.ErrorReporter

typealias ErrorHandler = app.core.ErrorReporter
