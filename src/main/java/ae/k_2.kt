package ae

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** hilt's Contexts under the shrunk name the DI calls: V0 = getApplication. */
object k_2 {
    @JvmStatic
    fun V0(context: Context): Application? = Contexts.getApplication(context)
}
