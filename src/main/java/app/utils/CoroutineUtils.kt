package app.utils

import parsing.ContentParser

/** The edit-post screen's name for ContentParser.parse. */
object CoroutineUtils {
    @JvmStatic
    fun toContent(text: String) = ContentParser.parse(text)
}
