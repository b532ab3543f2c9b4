package app.binding

import android.widget.TextView
import androidx.databinding.InverseBindingListener

/** The text-view binding adapters under this package's name (adapters.BindingAdapters). */
object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = adapters.BindingAdapters.setText(view, text)

    @JvmStatic
    fun getText(view: TextView): String = adapters.BindingAdapters.getText(view)

    @JvmStatic
    fun getTextString(view: TextView): String = adapters.BindingAdapters.getTextString(view)

    @JvmStatic
    fun setTextListener(view: TextView, textChanged: InverseBindingListener?) =
        adapters.BindingAdapters.setTextListener(view, textChanged)

    @JvmStatic
    fun setTextWatcher(view: TextView, textChanged: InverseBindingListener?) =
        adapters.BindingAdapters.setTextWatcher(view, textChanged)
}
