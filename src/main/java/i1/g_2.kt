package i1

import coil.ImageLoader
import coil.request.ImageRequest

/** coil's ImageLoader as the image adapters call it: a(request) = enqueue. */
class g_2(private val loader: ImageLoader) {
    fun a(request: ImageRequest) = loader.enqueue(request)
}
