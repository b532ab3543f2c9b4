/*
 * Makes app.core.ErrorReporter usable under the app.errors package through a type alias.
 */
package app.errors

typealias ErrorReporter = app.core.ErrorReporter
