package app.util

/** A menu entry's or a confirmation's deferred action. */
typealias Action = () -> Unit

/** A one-argument callback, e.g. a popup's item-index handler. */
typealias Transform<T, R> = (T) -> R
