package adapters

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import p0.c

/** The text-view binding adapters under the names the bindings call (see p0.c). */
object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = c.b(view, text)

    @JvmStatic
    fun getText(view: TextView): String = c.a(view)

    @JvmStatic
    fun getTextString(view: TextView): String = c.a(view)

    @JvmStatic
    fun setWatcher(view: TextView, textChanged: InverseBindingListener?) = c.c(view, textChanged)

    @JvmStatic
    fun setTextListener(view: TextView, textChanged: InverseBindingListener?) = c.c(view, textChanged)

    @JvmStatic
    fun setTextWatcher(view: TextView, textChanged: InverseBindingListener?) = c.c(view, textChanged)
}
