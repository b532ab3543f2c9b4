package app.actions

import app.di.JsonSettings
import kotlinx.serialization.json.Json

/** The app's Json, configured by JsonSettings. */
object JsonFactory {
    @JvmStatic
    fun create(): Json = Json(builderAction = JsonSettings.configure)
}

object JsonProvider {
    @JvmStatic
    fun json(): Json = JsonFactory.create()
}
