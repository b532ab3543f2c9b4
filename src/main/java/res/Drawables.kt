package res

import android.content.Context
import android.graphics.drawable.Drawable

/** A drawable resource for the bindings' icons (e.a_2.b: AppCompatResources). */
object Drawables {
    @JvmStatic
    fun load(context: Context, resId: Int): Drawable? = e.a_2.b(context, resId)
}
