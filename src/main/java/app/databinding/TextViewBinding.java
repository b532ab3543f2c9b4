package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only bound view is one text view, supplied by the subclass.
 */
public abstract class TextViewBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public TextViewBinding(Object component, View view, AppCompatTextView textView) {
        super(0, view, component);
        this.textView = textView;
    }
}
