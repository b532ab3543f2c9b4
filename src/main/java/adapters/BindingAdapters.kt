/*
 * Forwards the bindings' text-view calls to TextViewBindingAdapter. getText goes through
 * getTextString, and all three watcher names end in setWatcher, so changing that one method
 * changes how every watcher binding is set up.
 */
package adapters

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/** The text-view binding adapters (databinding-adapters' TextViewBindingAdapter) under the names the bindings call. */
object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun getText(view: TextView): String = getTextString(view)

    @JvmStatic
    fun getTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    /**
     * Passes null for the before, on and after change callbacks, so only textChanged is notified
     * of edits.
     */
    @JvmStatic
    fun setWatcher(view: TextView, textChanged: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textChanged)

    @JvmStatic
    fun setTextListener(view: TextView, textChanged: InverseBindingListener?) = setWatcher(view, textChanged)

    @JvmStatic
    fun setTextWatcher(view: TextView, textChanged: InverseBindingListener?) = setWatcher(view, textChanged)
}
