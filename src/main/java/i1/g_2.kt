package i1

import coil.ImageLoader
import coil.request.ImageRequest

/** coil's ImageLoader under the shrunk name ContentAdapter uses: a(request) = enqueue. */
class g_2(private val loader: ImageLoader) {
    fun a(request: ImageRequest) = loader.enqueue(request)
}
