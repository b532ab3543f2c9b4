package app.di

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration block passed to the `Json { }` builder.
 */
object JsonSettings {
    /**
     * Receiver lambda, so the assignment below acts on the builder instance.
     */
    val configure: JsonBuilder.() -> Unit = {
        // The only builder option this app changes from the library defaults.
        ignoreUnknownKeys = true
    }
}
