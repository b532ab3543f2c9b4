package m4

import android.content.Context
import coil.Coil
import i1.g_2

/** coil's Coil as the image adapters call it: M(context) = the app's image loader. */
object y0_2 {
    @JvmStatic
    fun M(context: Context): g_2 = g_2(Coil.imageLoader(context))
}
