package app.scps.model

import kotlinx.serialization.Serializable

/**
 * One block of an SCP article: markdown content, a table, an audio clip (its URL) and nested
 * blocks, in that order. A collapsible block shows its parts behind a titled card.
 */
@Serializable
data class ContentBlock(
    val title: String? = null,
    val content: String? = null,
    val table: ScpTable? = null,
    val audio: String? = null,
    val contentBlocks: List<ContentBlock>? = null,
    val collapsible: Boolean = false
)
