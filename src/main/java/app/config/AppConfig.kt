package app.config

import texts.StaticTexts

/** The edit-post screen's name for the guidelines text. */
object AppConfig {
    @JvmStatic
    fun getGuidelines() = StaticTexts.guidelines()
}
