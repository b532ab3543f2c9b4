package post

import kotlinx.serialization.Serializable

/**
 * The image attached to a post, with its size in pixels.
 */
@Serializable
data class PostMedia(
    @JvmField val url: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val caption: String? = null
) {
    companion object {
        /**
         * The height that keeps the media's aspect ratio at the given width (0 for no width).
         */
        @JvmStatic
        fun fitHeight(media: PostMedia, width: Int): Int =
            if (width < 1 || media.width < 1) 0 else (media.height / (media.width.toFloat() / width)).toInt()
    }
}
