/*
 * A JsonBuilder action that sets the builder's b flag; DEFAULT is one shared instance.
 */
package app.model.user

import kotlinx.serialization.json.JsonBuilder
import util.b

class JsonConfigurer: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.b = true
    }

    companion object {
        val DEFAULT = JsonConfigurer()
    }
}
