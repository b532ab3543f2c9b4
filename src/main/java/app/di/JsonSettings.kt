package app.di

import xd.d_2

/**
 * Configuration block passed to the `Json { }` builder.
 */
object JsonSettings {
    /**
     * Receiver lambda, so the assignment below acts on the builder instance.
     */
    val configure: d_2.() -> Unit = {
        // The only builder option this app changes from the library defaults.
        b = true
    }
}
