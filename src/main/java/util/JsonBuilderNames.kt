package util

import kotlinx.serialization.json.JsonBuilder

/** JsonBuilder's ignoreUnknownKeys under the short name JsonConfigurer sets. */
var JsonBuilder.b: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
