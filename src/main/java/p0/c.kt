package p0

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * databinding-adapters' TextViewBindingAdapter as the bindings call it: a = the text as a string,
 * b = set the text, c = watch the text for two-way bindings.
 */
object c {
    @JvmStatic
    fun a(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    @JvmStatic
    fun b(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun c(view: TextView, textChanged: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textChanged)
}
