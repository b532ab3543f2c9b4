/*
 * Abstract base for a binding around one AppCompatTextView, with an inflate helper for the
 * component_local_post_content layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import com.ralvovia.scp_001.R;

public abstract class TextViewBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public TextViewBinding(Object component, View view, AppCompatTextView textView) {
        super(0, view, component);
        this.textView = textView;
    }

    /**
     * Returns the binding that DataBindingUtil creates for component_local_post_content. The view
     * is attached to root only when attachToRoot is true.
     */
    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.component_local_post_content, root, attachToRoot);
    }
}
