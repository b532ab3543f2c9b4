package s1

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.transform.Transformation

/** coil's ImageRequest as the image adapters build it. */
object g_2 {
    /**
     * The request builder: c_3 = data, e = target, d = size, f = transformation, b = crossfade,
     * c = the drawable shown for no image or a failed one, a = build.
     */
    class a_2(context: Context) {
        private val builder = ImageRequest.Builder(context)

        var c_3: Any? = null
            set(value) {
                field = value
                builder.data(value)
            }

        fun e(view: ImageView) = apply { builder.target(view) }

        fun d(size: Int) = apply { builder.size(size) }

        fun f(transformation: Transformation) = apply { builder.transformations(transformation) }

        fun b() = apply { builder.crossfade(true) }

        fun c(drawableResId: Int) = apply { builder.error(drawableResId).fallback(drawableResId) }

        fun a(): ImageRequest = builder.build()
    }
}
