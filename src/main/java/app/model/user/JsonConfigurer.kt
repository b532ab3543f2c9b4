package app.model.user

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    companion object {
        /**
         * One shared instance, usable wherever a JsonBuilder configuration lambda is expected.
         */
        val DEFAULT = JsonConfigurer()
    }
}
