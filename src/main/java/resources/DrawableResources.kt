package resources

import android.content.Context
import android.graphics.drawable.Drawable

/** A drawable resource for the bindings' icons (e.a_2.b: AppCompatResources). */
object DrawableResources {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = e.a_2.b(context, resId)
}
