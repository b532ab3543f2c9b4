package androidx.lifecycle

import nd.w

/**
 * Declares nothing of its own; every member comes from w.
 */
abstract class l : w {}
