package androidx.recyclerview.widget

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import app.databinding.ComponentListOptionBinding

/** Helpers the bindings share: the mapper's error texts and the list options' icons call them. */
object b_2 {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun c(prefix: String, value: Any?): String = prefix + value

    /** Gives [option] the drawable [iconRes], loaded in the context of [owner]: a root view or a binding. */
    @JvmStatic
    fun f(owner: Any, iconRes: Int, option: ComponentListOptionBinding) {
        val view = if (owner is ViewDataBinding) owner.root else owner as View
        option.setIcon(AppCompatResources.getDrawable(view.context, iconRes))
    }
}
