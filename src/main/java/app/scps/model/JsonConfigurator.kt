package app.scps.model

import kotlinx.serialization.json.JsonBuilder

/** Builder block that switches on a single flag of the Json configuration. */
object JsonConfigurator : (JsonBuilder) -> Unit {
    /**
     * Runs inside a Json builder block and sets only ignoreUnknownKeys, leaving other options unchanged.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
